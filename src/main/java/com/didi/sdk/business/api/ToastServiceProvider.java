package com.didi.sdk.business.api;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages as toasts. The host hands in its context once through {@link #init}.
 */
public final class ToastServiceProvider {

    private static final ToastServiceProvider INSTANCE = new ToastServiceProvider();

    private Context context;

    private ToastServiceProvider() {
    }

    public static ToastServiceProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Shows text; before {@link #init} there is nothing to show it on and it is dropped. */
    public void showToast(String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
