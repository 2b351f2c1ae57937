/*
 * A DLocationError subclass built with fixed arguments: 1 and a lane-line-data-abnormal message.
 */
package com.didichuxing.bigdata.dp.locsdk.common

class FLPLaneLineDataError : DLocationError(1, "车道线数据异常") {
}
