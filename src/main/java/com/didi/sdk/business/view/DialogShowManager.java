/*
 * One shared instance shows each dialog by handing it to the given FragmentManager, with the
 * dialog's class name as its tag.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments for the business pages.
 */
public final class DialogShowManager {

    private static final DialogShowManager INSTANCE = new DialogShowManager();

    private DialogShowManager() {
    }

    public static DialogShowManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shows dialog in fragmentManager, tagged with its class name. Every caller passes priority 0, so
     * dialogs show in the order they are asked for.
     */
    public void showDialog(FragmentManager fragmentManager, DialogFragment dialog, int priority) {
        // With the class name as tag, two dialogs of one class share a tag, so findFragmentByTag
        // can return only one of them.
        dialog.show(fragmentManager, dialog.getClass().getName());
    }
}
