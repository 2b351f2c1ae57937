package com.didi.sdk.business.core.sfc.home.interfaces

/**
 * 容器观察者
 */
interface IContainerObserver
