package com.didichuxing.apollo.sdk;

/**
 * Stand-in for the remote toggle SDK's toggle type: whether it is on, and its experiment params.
 */
public interface IToggle {

    boolean allow();

    Experiment getExperiment();
}
