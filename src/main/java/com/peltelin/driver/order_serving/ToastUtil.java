/*
 * Shows a toast through the shared ToastServiceProvider; the private constructor keeps the class
 * from being instantiated.
 */
package com.peltelin.driver.order_serving;

import com.didi.sdk.business.api.ToastServiceProvider;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(String text) {
        ToastServiceProvider.getInstance().showToast(text);
    }
}
