/*
 * Contract for a container that exposes an optional owner of type T and lets observers register or
 * unregister.
 */
package com.didi.sdk.business.core.sfc.home.interfaces

/**
 * 持有者容器，可注册/移除容器观察者
 */
interface IContextContainer<T> {

    fun addObserver(observer: IContainerObserver)

    fun removeObserver(observer: IContainerObserver)

    /**
     * The return type is nullable, so callers must handle a missing owner.
     */
    fun getOwnerContainer(): T?
}
