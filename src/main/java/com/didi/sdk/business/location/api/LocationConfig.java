/*
 * Fixed build constants for the location API module: a release build with DEBUG false and the
 * kfArmAll flavor, split into its brand, arm, module and prefix parts.
 */
package com.didi.sdk.business.location.api;

public final class LocationConfig {

  public static final String APPLICATION_ID = "com.didi.sdk.business.location.api";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "kfArmAll";

  public static final String FLAVOR_BRAND = "kf";

  public static final String FLAVOR_ARM = "armAll";

  public static final String FLAVOR_MODULE = "hh";

  public static final String FLAVOR_PREFIX = "kf";
}
