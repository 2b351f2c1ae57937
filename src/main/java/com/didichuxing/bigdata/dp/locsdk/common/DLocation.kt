package com.didichuxing.bigdata.dp.locsdk.common

/**
 * 定位结果: 经纬度 (度), 精度 (米), 方向 (度), 速度 (米/秒)
 */
class DLocation(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var accuracy: Float = 0f,
    var bearing: Float = 0f,
    var speed: Float = 0f
)
