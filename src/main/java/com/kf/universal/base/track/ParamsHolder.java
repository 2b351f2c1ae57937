/*
 * Keeps one process-wide instance. Its pay params are null until the host sets them, and each set
 * replaces the previous order's params.
 */
package com.kf.universal.base.track;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * Holds the pay params of the current order for event tracking; the host sets them.
 */
public class ParamsHolder {

    public static final ParamsHolder instance = new ParamsHolder();

    private UniversalPayParams params;

    public UniversalPayParams getParams() {
        return params;
    }

    public void setParams(UniversalPayParams params) {
        this.params = params;
    }
}
