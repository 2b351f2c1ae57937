/*
 * Build metadata for the omega package, with the same module, version, flavor, channel and vendor
 * values as ApiInfo but its own package name.
 */
package com.didi.sdk.foundation.omega;

public final class OmegaConstants {
  public static final boolean debugMode = false;

  public static final String packageName = "com.didi.sdk.foundation.omega";

  public static final String moduleName = "kfArmAll";

  public static final String versionName = "1.0";

  public static final String buildType = "release";

  public static final String vendorCode = "kf";

  public static final String flavor = "armAll";

  public static final String channel = "hh";

  public static final int protocolVersion = 1;

  public static final String vendorPrefix = "kf";
}
