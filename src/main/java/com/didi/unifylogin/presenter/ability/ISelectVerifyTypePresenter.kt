/*
 * Declares the presenter operations for choosing a verify type: loading common types, verifying
 * with one response entry, or common verification.
 */
package com.didi.unifylogin.presenter.ability

import com.didi.unifylogin.base.net.pojo.response.GetVerifyTypesResponse
import com.didi.unifylogin.base.presenter.ILoginBasePresenter

interface ISelectVerifyTypePresenter : ILoginBasePresenter {
    fun getCommonVerifyTypes()

    fun toVerify(data: GetVerifyTypesResponse.Data)

    fun toCommonVerify()
}
