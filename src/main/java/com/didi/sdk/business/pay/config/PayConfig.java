/*
 * Build constants for the pay API module: release build type, DEBUG false, the kfArmAll flavor
 * with its brand, arm, module and prefix parts, and version code 1 named 1.0.
 */
package com.didi.sdk.business.pay.config;

public final class PayConfig {

  public static final String APPLICATION_ID = "com.didi.sdk.business.pay.api";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "kfArmAll";

  public static final String FLAVOR_BRAND = "kf";

  public static final String FLAVOR_ARM = "armAll";

  public static final String FLAVOR_MODULE = "hh";

  public static final String FLAVOR_PREFIX = "kf";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
