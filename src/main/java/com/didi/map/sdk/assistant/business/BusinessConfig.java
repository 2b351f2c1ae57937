/*
 * A single shared instance holds one volatile switch. It is false until the host sets it, and a
 * value written on any thread is seen by later reads on others.
 */
package com.didi.map.sdk.assistant.business;

/**
 * Business switches that the host sets for the assistant.
 */
public class BusinessConfig {
    private static final BusinessConfig INSTANCE = new BusinessConfig();
    private volatile boolean romRestrictionEnabled;

    public static BusinessConfig getInstance() {
        return INSTANCE;
    }

    /** When on, old OPPO and vivo ROMs are treated as having no recording permission. */
    public boolean isRomRestrictionEnabled() {
        return romRestrictionEnabled;
    }

    public void setRomRestrictionEnabled(boolean enabled) {
        romRestrictionEnabled = enabled;
    }
}
