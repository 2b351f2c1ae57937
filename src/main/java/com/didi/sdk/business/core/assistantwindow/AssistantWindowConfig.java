/*
 * Fixed constants for the assistant floating window: its package name, build flavor names (kf,
 * release, kfArmAll, armAll) and a compile-time DEBUG flag.
 */
package com.didi.sdk.business.core.assistantwindow;

/**
 * 悬浮层配置文件
 */
public final class AssistantWindowConfig {
    public static final String PACKAGE_NAME = "com.didi.sdk.business.core.assistantwindow";

    public static final String KF = "kf";
    /**
     * Same value as KF.
     */
    public static final String KF_CODE = "kf";
    public static final String RELEASE = "release";
    public static final String KF_ARM_ALL = "kfArmAll";
    public static final String ARM_ALL = "armAll";
    public static final boolean DEBUG = false;

    public static final String HH = "hh";
}
