/*
 * Walks through a host's use of the pay module: it registers a params provider, checks that
 * HttpManager.buildRequestParams puts the provider's token into the request even with a null
 * request object, then shows an ErrorDialog on a FragmentActivity. The main looper is idled so the
 * dialog's fragment transaction commits before it is looked up by its tag.
 */
package com.peltelin.driver.example;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.kf.universal.base.contract.ParamsManager;
import com.kf.universal.base.contract.callback.ParamsProvider;
import com.kf.universal.base.dialog.ErrorDialog;
import com.kf.universal.base.http.HttpManager;
import com.kf.universal.open.param.UniversalPayParams;
import com.kf.universal.pay.biz.model.ErrorMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/** The README's example: a host wires the pay module and shows an error. */
@RunWith(RobolectricTestRunner.class)
public class HostExampleTest {

    @Test
    public void hostUsesThePayModule() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ParamsManager.getInstance().registerParamsProvider(new ParamsProvider() {
            @Override
            public String getToken(Context context) {
                return "driver-token";
            }

            @Override
            public HashMap<String, Object> getParams(Context context) {
                return new HashMap<>();
            }
        });

        UniversalPayParams order = new UniversalPayParams();
        order.oid = "order-1";
        // A null request object is accepted, and the provider's token still reaches the
        // parameters.
        Map<String, Object> params = new HttpManager(activity, order, "pay").buildRequestParams(null);
        assertEquals("driver-token", params.get("token"));

        ErrorMessage error = new ErrorMessage();
        error.message = "Payment failed";
        ErrorDialog dialog = new ErrorDialog();
        dialog.showError(error);
        dialog.show(activity.getSupportFragmentManager(), "pay_error");
        // show() commits asynchronously, so the fragment can only be found after the main looper
        // runs.
        ShadowLooper.idleMainLooper();
        assertEquals(dialog, activity.getSupportFragmentManager().findFragmentByTag("pay_error"));
    }
}
