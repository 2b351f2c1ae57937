/*
 * Base for commute containers: it keeps the host and the address parameters. addressParam is set
 * only in onCreateView, so an override that skips super leaves it null.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.PoiSelectParam

open class BaseCommuteContainer(protected val hostActivity: ICommuteItemContract.ICommuteActivity) {
    var addressParam: PoiSelectParam<*, *>? = null
        private set

    open fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: PoiSelectParam<*, *>) {
        this.addressParam = addressParam
    }
}
