/*
 * Declares a fragment view that is handed a whole GetVerifyTypesResponse through refreshResponse
 * to update what it shows.
 */
package com.didi.unifylogin.view.ability

import com.didi.unifylogin.base.net.pojo.response.GetVerifyTypesResponse
import com.didi.unifylogin.base.view.ability.ILoginBaseFragment

interface ISelectVerifyTypeView : ILoginBaseFragment {
    fun refreshResponse(verifyTypesResponse: GetVerifyTypesResponse)
}
