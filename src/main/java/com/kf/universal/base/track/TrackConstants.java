/*
 * Holds the string keys and event names sent with analytics events, with parameter keys in
 * ParamKeys and event ids in EventIds. The string values are what gets reported, so renaming a
 * field changes nothing outside the code, but editing a string changes the data received.
 */
package com.kf.universal.base.track;

public class TrackConstants {

    // 埋点参数键
    public static class ParamKeys {
        /**
         * EventTracker writes businessId, orderId, orderStatus, carLevel and source into every
         * event while pay params are held, so values that callers put under these keys are
         * replaced.
         */
        public static final String businessId = "business_id";

        public static final String orderId = "order_id";
        /**
         * Written as carlevel with no underscore, unlike the snake_case style of the other keys;
         * any change must keep the exact string.
         */
        public static final String carLevel = "carlevel";
        public static final String source = "source";
        public static final String skuId = "sku_id";
        public static final String skuType = "sku_type";
        public static final String detailId = "detail_id";
        public static final String payModel = "pay_model";
        public static final String payChannel = "pay_channel";
        public static final String status = "status";
        public static final String type = "type";
        public static final String title = "title";
        /**
         * The two realname keys and authorizationStatus are separate parameters, and each is sent
         * only if a caller adds it to its map.
         */
        public static final String realnameStatus = "realname_status";
        public static final String realnameName = "realname_name";
        public static final String orderStatus = "order_status";
        public static final String scene = "scene";
        public static final String authorizationStatus = "authorization_status";
        public static final String billStatus = "bill_status";
        public static final String defaultCheckbox = "default_checkbox";

        public static final String cashShowStatus = "cash_show_status";

        /**
         * These keys are not filled in automatically; a caller supplies them in the params map
         * given to trackEvent.
         */
        public static final String payType = "pay_type";
        public static final String feeTipType = "fee_tip_type";
        public static final String contractName = "contract_name";
        public static final String isFullScreen = "is_full_screen";
    }

    // 埋点事件 ID
    public static class EventIds {

        /**
         * Most ids start with kf_. Fields named ...Switch map to values ending in _sw, and fields
         * named ...Click map to values ending in _ck.
         */
        public static final String bubblePrePayAgreeClick = "kf_bubble_prePay_agree_ck";
        public static final String bubblePrePayMonthPaySwitch = "kf_bubble_prePay_monthPay_sw";
        public static final String bubblePrePaySwitch = "kf_bubble_prePay_sw";
        public static final String bubblePrePayOkClick = "kf_bubble_prePay_ok_ck";
        public static final String bubblePrePayItemClick = "kf_bubble_prePay_item_ck";

        public static final String bubblePayWaySwitch = "kf_bubble_payWay_sw";
        public static final String bubblePayWayOkClick = "kf_bubble_payWay_ok_ck";
        /**
         * Although it sits in the bubble pay-way group, its value uses the kf_pay_ prefix; its _sw
         * counterpart is payFeewarningSwitch.
         */
        public static final String payFeewarningClick = "kf_pay_feewarning_ck";
        public static final String bubblePayWayItemClick = "kf_bubble_payWay_item_ck";


        public static final String payGoodsTagSwitch = "kf_pay_goods_tag_sw";
        public static final String payGoodsIconClick = "kf_pay_goods_icon_ck";
        public static final String payEconomicCardSwitch = "kf_pay_economic_card_sw";
        public static final String payEconomicCardButtonClick = "kf_pay_economic_card_button_ck";
        public static final String payPayItClick = "kf_pay_payIt_ck";
        public static final String payFeewarningSwitch = "kf_pay_feewarning_sw";
        public static final String payBillSwitch = "kf_pay_bill_sw";
        public static final String payPageBillClick = "kf_pay_page_bill_ck";
        public static final String payPageBillRefundClick = "kf_pay_page_bill_refund_ck";
        public static final String payPayWayClick = "kf_pay_payWay_ck";
        public static final String payPayItSuccessSwitch = "kf_pay_payIt_success_sw";

        public static final String endPriceQuestionsSwitch = "kf_end_price_questions_sw";

        public static final String endPriceQuestionsClick = "kf_end_price_questions_ck";

        public static final String endPriceExplainSwitch = "kf_end_price_explain_sw";

        public static final String endPriceExplainClick = "kf_end_price_explain_ck";

        /**
         * Follows neither the _sw nor the _ck suffix pattern.
         */
        public static final String payDefaultChannel = "kf_pay_default_channel";

        /**
         * The ids from here down use the fin_pay_ prefix instead of kf_.
         */
        public static final String finPayXzyfCashierSwitch = "fin_pay_xzyf_cashier_sw";

        public static final String finPayXzyfCashierContractClick = "fin_pay_xzyf_cashier_contract_ck";

        public static final String finPayXzyfCashierContractSwitch = "fin_pay_xzyf_cashier_contract_sw";

        /**
         * The longest id in the set; an event id must match its receiving definition character for
         * character.
         */
        public static final String finPayXzyfCashierPolicySelectboxClick = "fin_pay_xzyf_cashier_policy_selectbox_ck";
    }


}
