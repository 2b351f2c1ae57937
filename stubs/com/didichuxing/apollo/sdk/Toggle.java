package com.didichuxing.apollo.sdk;

import java.util.Map;

/**
 * Stand-in for the remote toggle SDK's toggle, read from the local store (see {@link Apollo}).
 */
public class Toggle implements IToggle {

    private final boolean allow;
    private final Experiment experiment;

    Toggle(boolean allow, Map<String, ?> params) {
        this.allow = allow;
        this.experiment = new Experiment(params);
    }

    @Override
    public boolean allow() {
        return allow;
    }

    /** The newer SDK's name for {@link #allow()}. */
    public boolean isOn() {
        return allow;
    }

    @Override
    public Experiment getExperiment() {
        return experiment;
    }
}
