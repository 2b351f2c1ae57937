/*
 * One shared instance keeps at most one dialog in its field. Showing again dismisses the old one
 * first, and dismissLoading does nothing when no dialog shows.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * Shows one blocking loading indicator over an activity at a time.
 */
public final class LoadingServiceProvider {

    private static final LoadingServiceProvider INSTANCE = new LoadingServiceProvider();

    private Dialog loading;

    private LoadingServiceProvider() {
    }

    public static LoadingServiceProvider getInstance() {
        return INSTANCE;
    }

    /** Shows the indicator over activity, replacing one still shown; does nothing without a live activity. */
    public void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Dismissing first keeps the field pointing at the only live dialog, so an old one is not
        // left on screen with nothing to close it.
        dismissLoading();
        loading = new Dialog(activity);
        loading.setCancelable(false);
        loading.setContentView(new ProgressBar(activity));
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
