/*
 * String keys and broadcast action names for passing order-serving events and their parameters,
 * for example in intents or bundles. Senders and receivers must use the identical strings, so
 * changing a value breaks any code that matches on the old one.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingKeys {

    interface OrderParams {
        interface ActionKeys {
            String ACTION_STATUS_CHANGED = "action_order_status_changed";
            /**
             * Unlike its siblings this value is upper case without the action_order_ prefix, so
             * receivers must match it exactly.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String ACTION_FINISH_SUCCESS = "action_order_finish_success";

            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            String ACTION_CHANGE_ROUTE="action_order_change_route";

            String ACTION_STATUS_ERROR="action_order_status_error";
        }

        interface ParamKeys {
            String OID = "params_oid";
            String TRAVEL_ID = "params_travel_id";
            /**
             * This key is camelCase and has no params_ or order_ prefix. Keep it as written.
             */
            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";
            String PASSENGER_ID = "order_passenger_id";
            String BUSINESS_ID = "order_business_id";
            String IM_PRODUCT_ID = "im_product_id";
            String STATE = "o_state";
            String DATA = "params_data";
            String PAY_STATUS = "params_pay_status";
        }
    }
}
