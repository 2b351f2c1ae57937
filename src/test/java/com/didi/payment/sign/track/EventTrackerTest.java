/*
 * Checks EventTracker by reading its events back from the OmegaSDK log tag, one message per line.
 * trackEvent overwrites passenger_id and adds city_id from the payment preferences. trackBindError
 * reports only some codes, each under one of two event names, with the message as errMsg.
 */
package com.didi.payment.sign.track;

import static org.junit.Assert.*;

import android.content.Context;

import com.didi.payment.base.utils.PayBaseParamUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    /**
     * Joins every message logged under OmegaSDK, each followed by a newline, so a test can compare
     * the whole sequence at once.
     */
    private static String omegaLogs() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OmegaSDK")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    @Test
    public void a8_trackEventAddsPassengerAndCity() {
        Context context = RuntimeEnvironment.getApplication();
        // commit rather than apply, so the values are written before trackEvent reads them.
        context.getSharedPreferences(PayBaseParamUtil.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("uid", "u9").putString("city_id", "17").commit();
        Map<String, Object> params = new HashMap<>();
        params.put("passenger_id", "old");
        EventTracker.trackEvent(context, "ev_id", params);
        assertEquals("u9", params.get("passenger_id"));
        assertEquals("17", params.get("city_id"));
        String line = omegaLogs();
        assertTrue(line, line.startsWith("ev_id ") && line.contains("passenger_id=u9")
                && line.contains("city_id=17"));
    }

    @Test
    public void a8_bindErrorReportsOnlyKnownCodes() {
        // Codes 133 and 194 go to the first event name and 134 to the second; 999 logs nothing.
        EventTracker.trackBindError(133, "m1");
        EventTracker.trackBindError(999, "m2");
        EventTracker.trackBindError(194, "m3");
        EventTracker.trackBindError(134, "m4");
        String w = "tong_p_x_password_free_wechat_bind_error {errMsg=m";
        assertEquals(w + "1}\n" + w + "3}\ntong_p_x_password_free_alipay_bind_error {errMsg=m4}\n", omegaLogs());
    }
}
