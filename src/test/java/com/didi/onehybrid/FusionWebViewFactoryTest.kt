/*
 * Checks that FusionWebViewFactory.createWebView takes a view from the shared WebViewPool when one
 * is there and otherwise builds a new FusionBaseWebView. In both cases the view's context is a
 * MutableContextWrapper whose base is the caller's context.
 */
package com.didi.onehybrid

import android.content.ContextWrapper
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.factory.FusionWebViewFactory
import com.didi.onehybrid.android.pool.WebViewPool
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FusionWebViewFactoryTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The pool is shared state, so it is emptied before each test; acquire returns null once
     * nothing is left.
     */
    @Before
    fun drainPool() {
        while (WebViewPool.shared.acquire() != null) {
        }
    }

    @Test
    fun n4_pooledViewIsReboundToCallerContext() {
        val pooled = FusionBaseWebView(MutableContextWrapper(app))
        WebViewPool.shared.release(pooled)
        val caller = ContextWrapper(app)
        val view = FusionWebViewFactory().createWebView(caller)
        assertSame(pooled, view)
        // Rebinding swaps the wrapper's base context to the caller, and handing out the pooled
        // view leaves the pool at size 0.
        assertSame(caller, (view.view.context as MutableContextWrapper).baseContext)
        assertTrue(WebViewPool.shared.size() == 0)
    }

    @Test
    fun n4_emptyPoolGivesNewViewOnWrapperOfCallerContext() {
        val caller = ContextWrapper(app)
        val view = FusionWebViewFactory().createWebView(caller)
        assertTrue(view is FusionBaseWebView)
        assertSame(caller, (view.view.context as MutableContextWrapper).baseContext)
    }
}
