/*
 * Contract for a collection task that callers start and stop.
 */
package com.didi.sdk.business.core.safety.collect.core

/**
 * com.didi.sdk.business.core.safety.collect.core
 * DESC:收集任务的定义
 */
interface ICollectTask {
    fun startCollect()

    fun stopCollect()
}
