package com.didichuxing.tracklib.security;

/** 接口通用状态码 */
public interface StatusCodes {
    /** 初始化完成 */
    public static final int STATE_INIT = 1;
    /** 活动中 */
    public static final int STATE_ACTIVE = 2;
    /** 暂停 */
    public static final int STATE_PAUSED = 3;
}
