/*
 * Hands out web views, reusing one from the shared pool when one is available and otherwise
 * building a new FusionBaseWebView over a MutableContextWrapper of the given context.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.WebViewPool
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.WebViewFactory
import com.didi.onehybrid.util.log.LogUtil

open class FusionWebViewFactory : WebViewFactory {

    private val tag = "FusionWebViewFactory"

    override fun createWebView(context: Context): IWebView {
        var webView = WebViewPool.shared.acquire()
        // A pooled view is rebound to the caller's context through its wrapper
        webView?.view?.context.let {
            if (it is MutableContextWrapper) {
                it.baseContext = context
            }
        }
        LogUtil.log(tag, "web pool is hit ${webView != null}")
        // Fresh views get the same wrapper type that the rebinding step above checks for.
        return webView ?: FusionBaseWebView(MutableContextWrapper(context))
    }
}
