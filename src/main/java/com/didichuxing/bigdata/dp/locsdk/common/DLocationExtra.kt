package com.didichuxing.bigdata.dp.locsdk.common

/**
 * 针对 不同provider的特有信息
 */
interface DLocationExtra
