/*
 * Gives hybrid modules the activity of the page they run in.
 */
package com.didi.onehybrid.container;

import android.app.Activity;

/**
 * The page that hosts hybrid modules.
 */
public interface HybridableContainer {

    Activity getActivity();
}
