/*
 * Keeps request-code constants and one process-wide current request code, and derives the
 * confirm-entrance page name from a PoiSelectParam. The current code is a plain static shared by
 * all callers, and it stays -1 until setCurrentRequestCode is called.
 */
package com.sdk.address.util;

import com.sdk.poibase.PoiSelectParam;

public class PoiPageHelper {

    public static final int REQUEST_CODE_101 = 101;
    public static final int REQUEST_CODE_102 = 102;
    public static final int REQUEST_CODE_103 = 103;
    public static final int REQUEST_CODE_104 = 104;
    public static final int REQUEST_CODE_105 = 105;
    public static final int REQUEST_CODE_106 = 106;
    public static final int REQUEST_CODE_107 = 107;

    private static int currentRequestCode = -1;

    public static void setCurrentRequestCode(int currentRequestCode) {
        PoiPageHelper.currentRequestCode = currentRequestCode;
    }

    public static int getCurrentRequestCode() {
        return currentRequestCode;
    }



    public static String getConfirmEntrancePage(PoiSelectParam params) {
        String confirmEntrancePage = params.confirmEntrancePage;
        // Types 1 to 4 replace the incoming confirmEntrancePage with a fixed name, so type 3 gives
        // "orderblock"; any other type returns params.confirmEntrancePage unchanged, and a null
        // params throws NullPointerException.
        switch (params.entranceDepartureConfirmPageType) {
            case 1:
                confirmEntrancePage = "startdestination";
                break;
            case 2:
                confirmEntrancePage = "checkpage";
                break;
            case 3:
                confirmEntrancePage = "orderblock";
                break;
            case 4:
                confirmEntrancePage = "airportpage";
                break;
        }
        return confirmEntrancePage;
    }


}
