/*
 * Fixed build constants for the release application build, with debugging off.
 */
package com.peltelin.driver;

public final class AppBuildConfig {

    public static final String APPLICATION_ID = "com.peltelin.driver";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
