/*
 * Holds the string keys and event names that EventTracker passes to OmegaSDK, grouped as nested
 * classes of constants so callers refer to a field rather than repeat a literal.
 */
package com.didi.payment.sign.track;

public class TrackConstants {

    //参数名
    public static class ParamKeys {
        /**
         * EventTracker.trackEvent fills this key from the uid common parameter and the next one
         * from city_id, overwriting any value the caller put there.
         */
        public static final String passengerId = "passenger_id"; //乘客id
        public static final String cityId = "city_id";   //城市id
        public static final String payChannel = "pay_channel";
        public static final String channelId = "channel_id";
        public static final String btTxt = "bt_txt";
        public static final String autoPayStatus = "auto_pay_status";
    }

    /**
     * Names ending in _sw pair with display events and those ending in _ck with clicks, as the
     * autopay comments below mark.
     */
    public static class EventNames {
        //支付设置页面
        public static final String tonePXWalletPaymentPaymentGuideCk = "tone_p_x_wallet_payment_payment_guide_ck";//用户点击[支付指引]

        /**
         * EventTracker.trackBindError picks this name for source codes 133 and 194.
         */
        public static final String tongPXPasswordFreeWechatBindError = "tong_p_x_password_free_wechat_bind_error"; //微信签约失败

        /**
         * Chosen by EventTracker.trackBindError for source code 134.
         */
        public static final String tongPXPasswordFreeAlipayBindError = "tong_p_x_password_free_alipay_bind_error"; //支付宝签约错误

        public static final String tongPXPasswordFreeNetbankBindError = "tong_p_x_password_free_netbank_bind_error"; //银行卡签约错误

        public static final String tongPXPasswordFreeQqBindError = "tong_p_x_password_free_qq_bind_error"; //qq钱包签约错误

        public static final String tongPX19payBindError = "tong_p_x_19pay__bind_error"; //19pay签约错误


        /**
         * Events for the signed-channel list in payment settings: seeing and tapping a channel,
         * tapping close, and confirming or cancelling the close popup.
         */
        public static final String kfPaysetSignChannelSw = "kf_payset_sign_channel_sw";
        public static final String kfPaysetSignChannelCk = "kf_payset_sign_channel_ck";
        public static final String kfPaysetSignChannelCloseCk = "kf_payset_sign_channel_close_ck";
        public static final String kfPaysetSignChannelClosePopupConfirmCk = "kf_payset_sign_channel_close_popup_confirm_ck";
        public static final String kfPaysetSignChannelClosePopupCancelCk = "kf_payset_sign_channel_close_popup_cancel_ck";

        /**
         * Show and click events come in pairs sharing one stem, as for the rebate and travel card
         * entries here.
         */
        public static final String tonePXWalletPaymentTehuifanliSw = "tone_p_x_wallet_payment_tehuifanli_sw";//特惠返利
        public static final String tonePXWalletPaymentTehuifanliCk = "tone_p_x_wallet_payment_tehuifanli_ck";//特惠返利

        public static final String tonePXWalletPaymentTravelcardSw = "tone_p_x_wallet_payment_travelcard_sw";//行程卡
        public static final String tonePXWalletPaymentTravelcardCk = "tone_p_x_wallet_payment_travelcard_ck";//行程卡

        public static final String tonePXWalletPaymentPaymentInsuredCk = "tone_p_x_wallet_payment_payment_insured_ck";

        public static final String kfAutopayPopupSw = "kf_autopay_popup_sw";//免密支付弹窗展示【kf_autopay_popup_sw】
        public static final String kfAutopayPopupCloseCk = "kf_autopay_popup_close_ck";//用户关闭下单前免密支付弹窗【kf_autopay_popup_close_ck】
        public static final String kfAutopayReturnBtCk = "kf_autopay_return_bt_ck";//免密支付弹窗返回按钮点击【kf_autopay_return_bt_ck】
        public static final String kfAutopayPaywayItemCk = "kf_autopay_payway_item_ck";//用户点击免密支付项【kf_autopay_payway_item_ck】
    }
}
