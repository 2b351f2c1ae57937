/*
 * Exposes JavaScript bridge methods to a hybrid page, and each one ends its host activity with
 * RESULT_OK and an Intent holding the page's choice. Coupon selection and cancellation store the
 * coupon id and best-combination flag in fields and share finishWithResult. selectDeduction passes
 * the raw JSON text, and refreshPayInfo passes a boolean flag.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.JsCallback;
import com.didi.onehybrid.jsbridge.JsInterface;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {

    public static final String HYBRID_MODULE_NAME = "PayHybridModule";

    private final String TAG = PayHybridModule.class.getSimpleName();

    private String mTicketId;

    private int selectBestCombination = 0;

    public PayHybridModule(HybridableContainer container) {
        super(container);
    }

    @JsInterface("selectedCoupon")
    public void selectedCoupon(JSONObject param, JsCallback callBack) {
        // optString and optInt return "" and 0 for absent keys, so a missing coupon_id sends the
        // same id as cancellation.
        mTicketId = param.optString("coupon_id");
        selectBestCombination = param.optInt("select_best_combination");
        finishWithResult();
    }

    @JsInterface("cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject param, JsCallback callBack) {
        // Clears only the coupon id; selectBestCombination keeps the last selected value,
        // initially 0.
        mTicketId = "";
        finishWithResult();
    }

    @JsInterface("selectDeduction")
    public void selectDeduction(JSONObject param, JsCallback callback) {
        Intent intent = new Intent();
        // Forwards the whole parameter object as JSON text under one extra, not as separate
        // fields.
        intent.putExtra("param_change_dachejin", param.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    @JsInterface("refreshPayInfo")
    public void refreshPayInfo(JSONObject param, JsCallback callback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    /**
     * setResult must come before finish so the result reaches the calling activity.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }
}
