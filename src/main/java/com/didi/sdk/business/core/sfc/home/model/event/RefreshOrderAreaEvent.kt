package com.didi.sdk.business.core.sfc.home.model.event

/**
 * 更新orderArea Event
 */
class RefreshOrderAreaEvent
