/*
 * Lets callers handle any web view through the Android View it shows.
 */
package com.didi.onehybrid.api.core

import android.view.View

/**
 * A web view as the container sees it.
 */
interface IWebView {
    val view: View
}
