package com.didi.map.sdk.assistant.audio;

import android.content.Context;

/**
 * Holds the assistant's audio switch state for the process.
 */
public class AudioSwitchManager {
    private static volatile AudioSwitchManager instance;
    private volatile boolean state;

    public static AudioSwitchManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioSwitchManager.class) {
                if (instance == null) {
                    instance = new AudioSwitchManager();
                }
            }
        }
        return instance;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
