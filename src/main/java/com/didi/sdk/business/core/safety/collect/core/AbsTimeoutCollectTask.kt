/*
 * Base for collect tasks with a deadline: startCollect posts a block that calls onTimeout after
 * timeoutMills, removeTimeout cancels it, and logging out calls stopCollect.
 */
package com.didi.sdk.business.core.safety.collect.core

import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.tools.utils.HandlerUtil

/**
 * com.didi.sdk.business.core.safety.collect.core
 * DESC:超时任务
 **/
abstract class AbsTimeoutCollectTask(private val timeoutMills: Long) : ICollectTask, DriverInfoServiceProvider.LoginStateChangedListener {
    private val mTimeoutBlock = Runnable {
        onTimeout()
    }

    override fun startCollect() {
        // Subclasses that override startCollect must call this, or onTimeout never fires.
        HandlerUtil.postDelayed(mTimeoutBlock, timeoutMills)
    }

    fun removeTimeout() {
        HandlerUtil.removeCallbacks(mTimeoutBlock)
    }

    abstract fun onTimeout()

    override fun onLoginStateChanged(isLogin: Boolean) {
        if (!isLogin) {
            stopCollect()
        }
    }
}
