package com.didi.sdk.business.core.sfc.home.model.event

/**
 * 回到顶部Event
 */
class GoTopEvent
