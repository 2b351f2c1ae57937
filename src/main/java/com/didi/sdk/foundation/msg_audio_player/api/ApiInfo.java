/*
 * Build metadata for this package, covering the debug switch, identity, version and distribution
 * settings, kept as compile-time constants that the compiler inlines into callers.
 */
package com.didi.sdk.foundation.msg_audio_player.api;

public final class ApiInfo {
  /**
   * A constant false, so branches that test it can be compiled away.
   */
  public static final boolean debugMode = false;

  public static final String packageName = "com.didi.sdk.foundation.msg_audio_player.api";

  public static final String moduleName = "kfArmAll";

  public static final String versionName = "1.0";

  public static final String buildType = "release";

  public static final String vendorCode = "kf";

  public static final String flavor = "armAll";

  public static final String channel = "hh";

  public static final int protocolVersion = 1;

  public static final String vendorPrefix = "kf";
}
