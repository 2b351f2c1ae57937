/*
 * One shared instance looks up the host context on every call rather than keeping it, and shows
 * each message for Toast.LENGTH_SHORT.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.widget.Toast;

import com.didi.sdk.business.api.facade.BusinessApi;

/**
 * Shows short messages as toasts, on the context of the host's {@link BusinessApi}.
 */
public final class ToastServiceProvider {

    private static final ToastServiceProvider INSTANCE = new ToastServiceProvider();

    private ToastServiceProvider() {
    }

    public static ToastServiceProvider getInstance() {
        return INSTANCE;
    }

    /** Shows text; without a host context there is nothing to show it on and it is dropped. */
    public void showToast(String text) {
        // Read each time, so a context that the host sets later is used by the next toast.
        Context context = BusinessApi.getInstance().getContext();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
