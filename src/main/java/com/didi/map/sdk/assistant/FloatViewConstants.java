/*
 * Shared string keys, identifiers and a user-facing message, plus integer record modes, all as
 * compile-time constants.
 */
package com.didi.map.sdk.assistant;

public class FloatViewConstants {

    public static final String elderlyRecord = "psnger_old_man_rec";
    public static final String passengerRecord = "psnger_rec";
    public static final String cruise = "cruise";
    public static final String elderlyProductId = "psnger_old_man_product_id";
    public static final String elderlyProductAccessKey = "psnger_old_man_product_acckey";

    /**
     * Fixed Chinese text kept in code rather than in resources, so it does not follow the device
     * locale.
     */
    public static final String messageText = "这可真是难为我了，小滴还是更擅长帮你查询地点";

    public static final String floatViewType = "float_view_type";
    public static final String floatViewText = "float_view_text";
    public static final String paramCaller = "param_caller";
    public static final String startRecordPage = "start_rec_page";
    public static final String endRecordPage = "end_rec_page";

    public static final String onlineCarHailingPassenger = "ONLINE_CAR_HAILING_PASSENGER";
    /**
     * Five sequential int values, 1 through 5; nothing here assigns them a meaning.
     */
    public static class RecordMode {
        public static final int modeOne = 1;
        public static final int modeTwo = 2;
        public static final int modeThree = 3;
        public static final int modeFour = 4;
        public static final int modeFive = 5;
    }
}
