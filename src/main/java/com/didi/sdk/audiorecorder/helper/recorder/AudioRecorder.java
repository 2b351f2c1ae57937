/*
 * Four independent volatile flags, each set and cleared by a pair of methods and read by its
 * getter; all start false. No method checks or changes another flag, so callers decide how the
 * states combine.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

/**
 * The recorder's state: whether it is active (online, microphone granted), its driver logged in, a
 * travel under way, and whether the recording timer runs.
 */
public class AudioRecorder {

    /**
     * volatile, so a flag written on one thread is read correctly on another without locking.
     */
    private volatile boolean timerRunning;
    private volatile boolean active;
    private volatile boolean loggedIn;
    private volatile boolean traveling;

    public void startTimer() {
        timerRunning = true;
    }

    public void pauseTimer() {
        timerRunning = false;
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
    }

    public void onLogin() {
        loggedIn = true;
    }

    public void onLogout() {
        loggedIn = false;
    }

    public void startTravel() {
        traveling = true;
    }

    public void stopTravel() {
        traveling = false;
    }

    public boolean isTimerRunning() {
        return timerRunning;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isTraveling() {
        return traveling;
    }

    /**
     * The three listener interfaces hold no state, and this class never calls them itself.
     */
    public interface RecordListener {

        void onStart();

        void onResume();

        void onPause();

        void onStop();
    }

    public interface OnErrorListener {

        void onError(int errCode);
    }

    public interface DurationChangedListener {

        void onTimeTick(int duration);
    }
}
