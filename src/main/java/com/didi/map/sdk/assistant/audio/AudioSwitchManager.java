/*
 * One process-wide instance holds a volatile flag, so a state set on one thread is seen on the
 * others.
 */
package com.didi.map.sdk.assistant.audio;

import android.content.Context;

/**
 * Holds the assistant's audio switch state for the process.
 */
public class AudioSwitchManager {
    private static final AudioSwitchManager INSTANCE = new AudioSwitchManager();
    private volatile boolean state;

    /**
     * Returns the one shared instance whatever context is passed, null included.
     */
    public static AudioSwitchManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
