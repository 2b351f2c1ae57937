package com.didichuxing.bigdata.dp.locsdk.common

/**
 * 定位监听器
 */
interface DLocationListener {

    /**
     * 位置改变时的回调
     */
    fun onLocationChanged(location: DLocation?)

    /**
     * 定位错误的回调
     */
    fun onLocationError(error: DLocationError?)
}
