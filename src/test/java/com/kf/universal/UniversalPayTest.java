/*
 * Tests the pay module's host-facing pieces against Robolectric: the parameter and header
 * providers, request and signed parameter building, RPC calls routed through HttpCallback to a
 * PayServiceCallback, the bottom dialogs, the hybrid bridge methods that end the activity with a
 * result, and event tracking. ParamsManager and ParamsHolder.instance are process-wide, so each
 * test registers or resets what it reads before asserting. The RPC test runs a local HttpServer
 * and drives the main looper by hand, because the callbacks land there.
 */
package com.kf.universal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.base.contract.ParamsManager;
import com.kf.universal.base.contract.callback.ParamsProvider;
import com.kf.universal.base.dialog.CommonDialog;
import com.kf.universal.base.dialog.ErrorDialog;
import com.kf.universal.base.holder.HeaderProviderHolder;
import com.kf.universal.base.holder.ParamsProviderHolder;
import com.kf.universal.base.http.HttpManager;
import com.kf.universal.base.http.callback.HttpCallback;
import com.kf.universal.base.http.callback.PayServiceCallback;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.hybrid.PayHybridModule;
import com.kf.universal.base.track.EventTracker;
import com.kf.universal.base.track.ParamsHolder;
import com.kf.universal.open.param.UniversalPayParams;
import com.kf.universal.pay.biz.model.ErrorMessage;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UniversalPayTest {

    /**
     * The Robolectric application context; every provider and HttpManager in this class is built
     * against it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A pay endpoint as a host declares it. */
    interface OrderService extends RpcService {
        /**
         * Shaped like a host's RPC interface so that HttpManager.createService can produce a proxy
         * for it; the method name also becomes the "/orderInfo" path the local server answers.
         */
        void orderInfo(Map<String, Object> params, Callback<BaseResponse> callback);
    }

    /**
     * The model HttpCallback parses the response data into, and also used as a request object
     * whose public oid field ends up in the built parameters.
     */
    public static class Order {
        public String oid;
    }

    /**
     * Wraps a fixed token and a caller-owned map, so a test that later mutates that map changes
     * what the provider returns.
     */
    private static ParamsProvider provider(String token, HashMap<String, Object> params) {
        return new ParamsProvider() {
            @Override
            public String getToken(Context context) {
                return token;
            }

            @Override
            public HashMap<String, Object> getParams(Context context) {
                return params;
            }
        };
    }

    @Test
    public void p1_paramsManagerRegistersWrappedProviders() {
        // ParamsManager is expected to be a singleton, which is why registrations here reach
        // ParamsProviderHolder.
        assertSame(ParamsManager.getInstance(), ParamsManager.getInstance());
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("uid", "7");
        // The registered provider is expected to come back wrapped: the holder's params hold both
        // the caller's entries and the token under "token".
        ParamsManager.getInstance().registerParamsProvider(provider("tk", extra));
        Map<String, Object> params = ParamsProviderHolder.getProvider().getParams(context);
        assertEquals("tk", params.get("token"));
        assertEquals("7", params.get("uid"));

        // A "token" key in the caller's own map wins over the token from getToken, so "tk" is
        // replaced by "caller".
        extra.put("token", "caller");
        assertEquals("caller", ParamsProviderHolder.getProvider().getParams(context).get("token"));

        // Registering null still leaves a usable provider, one that returns only an empty token.
        ParamsManager.getInstance().registerParamsProvider(null);
        assertEquals(Map.of("token", ""), ParamsProviderHolder.getProvider().getParams(context));

        // A header provider returning a fresh empty map must yield no headers at all.
        ParamsManager.getInstance().registerHeaderProvider(HashMap::new);
        assertTrue(HeaderProviderHolder.getHeaderProvider().getHeaders().isEmpty());
    }

    @Test
    public void p2_buildsBaseAndSignedParams() {
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("uuid", "u-1");
        extra.put("city_id", 5);
        ParamsManager.getInstance().registerParamsProvider(provider("tk", extra));
        UniversalPayParams pay = new UniversalPayParams();
        pay.oid = "o-9";
        pay.bid = 260;
        pay.outToken = "out";
        // Built with order "o-9", bid 260 and biz "biz", and read by both builders below; the
        // request object passed later can still override its fields.
        HttpManager manager = new HttpManager(context, pay, "biz");
        Order order = new Order();
        order.oid = "from-request";

        // Merges the base parameters, the provider's params and the request object's fields, then
        // signs the result.
        Map<String, Object> params = manager.buildRequestParams(order);
        // Numbers are expected as strings: bid 260 becomes "260", and city_id 5 from the provider
        // becomes "5".
        assertEquals("260", params.get("product_id"));
        assertEquals("tk", params.get("token"));
        assertEquals("u-1", params.get("uuid"));
        assertEquals("5", params.get("city_id"));
        assertEquals(context.getPackageName(), params.get("app_uni_id"));
        // The request object's oid "from-request" takes the place of the pay params' "o-9".
        assertEquals("from-request", params.get("oid"));
        // The sign must be 32 lowercase hex characters.
        assertTrue(params.get("sign").toString().matches("[0-9a-f]{32}"));

        Map<String, String> caller = new HashMap<>();
        caller.put("model", "caller-model");
        // With no request object the oid comes from the pay params ("o-9"), and caller entries
        // such as "model" are kept as given.
        Map<String, Object> signed = manager.buildSignedParams(caller, null);
        assertEquals("caller-model", signed.get("model"));
        assertEquals("o-9", signed.get("oid"));
        caller.put("model", "other");
        // Changing one caller value from "caller-model" to "other" must change the sign, so every
        // caller entry feeds into it.
        assertFalse(signed.get("sign").equals(manager.buildSignedParams(caller, null).get("sign")));
    }

    @Test
    public void p3_serviceCallEndsInPayServiceCallback() throws Exception {
        // Port 0 lets the OS pick a free port, read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/orderInfo", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String oid = "";
            for (String pair : form.split("&")) {
                if (pair.startsWith("oid=")) {
                    oid = URLDecoder.decode(pair.substring(4), "UTF-8");
                }
            }
            // A form body without an oid gets errno 1001; any other gets errno 0 with the oid
            // echoed in data, so the test can tell success from a business error.
            String body = oid.isEmpty() ? "{\"errno\":1001,\"errmsg\":\"no order\"}"
                    : "{\"errno\":0,\"data\":{\"oid\":\"" + oid + "\"}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            // Set before createService so the proxy targets the local server.
            RpcServiceFactory.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            HttpManager manager = new HttpManager(context, null, "biz");
            OrderService service = manager.createService(OrderService.class);
            Map<String, Object> params = new HashMap<>();
            params.put("oid", "o-42");
            assertEquals("o-42", ((Order) call(service, params)).oid);
            // An empty parameter map sends no oid, so the server answers 1001 and onFail receives
            // "1001 no order".
            assertEquals("1001 no order", call(service, new HashMap<>()));

            // Stopping the server turns the next call into a transport failure, which HttpCallback
            // is expected to report as code -1 with the universal_net_failed string.
            server.stop(0);
            assertEquals("-1 " + context.getString(com.kf.universal.pay.onecar.R.string.universal_net_failed),
                    call(service, params));
        } finally {
            server.stop(0);
        }
    }

    /** The model on success, else "code msg". */
    private Object call(OrderService service, Map<String, Object> params) throws InterruptedException {
        // A one-slot array, so the anonymous callback can write the result that this method
        // returns.
        Object[] result = new Object[1];
        service.orderInfo(params, new HttpCallback<>(context, Order.class, new PayServiceCallback<Order>() {
            @Override
            public void onSuccess(Order model) {
                result[0] = model;
            }

            @Override
            public void onFail(Error error) {
                result[0] = error.code + " " + error.msg;
            }
        }));
        // Polls for up to 250 × 20 ms = 5 s, idling the main looper each time so callbacks posted
        // there run; on timeout the result stays null.
        for (int i = 0; i < 250 && result[0] == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return result[0];
    }

    @Test
    public void p3_badDataFailsAndMissingDataParsesEmpty() {
        Object[] result = new Object[1];
        HttpCallback<Order> callback = new HttpCallback<>(context, Order.class, new PayServiceCallback<Order>() {
            @Override
            public void onSuccess(Order model) {
                result[0] = model;
            }

            @Override
            public void onFail(Error error) {
                result[0] = error.code;
            }
        });
        BaseResponse response = new BaseResponse();
        // A JSON primitive cannot be parsed into Order, so handleResponse must call onFail with
        // code -1.
        response.data = new com.google.gson.JsonPrimitive("not an order");
        callback.handleResponse(response);
        assertEquals(-1, result[0]);

        // Null data is not a failure: onSuccess receives an Order with every field unset.
        response.data = null;
        callback.handleResponse(response);
        assertNull(((Order) result[0]).oid);
    }

    @Test
    public void p4_bottomDialogsShowAndDismiss() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        CommonDialog dialog = new CommonDialog();
        dialog.setDetail("detail");
        boolean[] clicked = new boolean[1];
        // The listener only flips a flag; closing the dialog after the click is left to
        // CommonDialog.
        dialog.setButton("Pay", v -> clicked[0] = true);
        dialog.show(manager, null);
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();
        // No title was set, so the title view must be GONE.
        assertEquals(View.GONE, root.findViewById(com.kf.universal.pay.onecar.R.id.universal_common_dialog_title).getVisibility());
        assertEquals("detail", text(root, com.kf.universal.pay.onecar.R.id.universal_common_dialog_detail));
        root.findViewById(com.kf.universal.pay.onecar.R.id.universal_common_dialog_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(clicked[0]);
        // After the button click, no fragment may remain under the tag "dialog".
        assertNull(manager.findFragmentByTag("dialog"));

        // The button label picks the cancel text when there is one, then the confirm text, and
        // falls back to the universal_confirm string when neither is set.
        assertEquals("Cancel", errorButton(manager, "Cancel", "OK"));
        assertEquals("OK", errorButton(manager, null, "OK"));
        assertEquals(activity.getString(com.kf.universal.pay.onecar.R.string.universal_confirm),
                errorButton(manager, null, null));
    }

    /**
     * Shows an ErrorDialog with the given buttons, reads the main button's label, then closes it
     * with the close view and checks that it is gone, so every call leaves the fragment manager
     * empty.
     */
    private static String errorButton(FragmentManager manager, String cancel, String confirm) {
        ErrorMessage message = new ErrorMessage();
        message.message = "failed";
        // A null label leaves that button object null, which is the case the fallback in the
        // dialog has to handle.
        if (cancel != null) {
            message.cancelBtn = new ErrorMessage.Button();
            message.cancelBtn.text = cancel;
        }
        if (confirm != null) {
            message.confirmBtn = new ErrorMessage.Button();
            message.confirmBtn.text = confirm;
        }
        ErrorDialog dialog = new ErrorDialog();
        dialog.showError(message);
        dialog.show(manager, "error");
        ShadowLooper.idleMainLooper();
        // The main button is expected to reuse CommonDialog's button id.
        String label = text(dialog.requireView(), com.kf.universal.pay.onecar.R.id.universal_common_dialog_btn);
        // The close view must remove the fragment, checked under the tag "error" it was shown
        // with.
        dialog.requireView().findViewById(com.kf.universal.pay.onecar.R.id.universal_common_dialog_close).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(manager.findFragmentByTag("error"));
        return label;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void p5_hybridMethodsFinishWithResult() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The module reaches the activity through this supplier whenever a method runs.
        PayHybridModule module = new PayHybridModule(() -> activity);

        // Selecting a coupon must set RESULT_OK, put the coupon id under "para_coupons_select" and
        // finish the activity.
        module.selectedCoupon(new JSONObject("{\"coupon_id\":\"c1\",\"select_best_combination\":1}"), null);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("c1", result.getStringExtra("para_coupons_select"));
        assertTrue(activity.isFinishing());

        // Cancelling leaves an empty coupon id, and the intent is expected to carry
        // select_best_combination 1 even though the JSON passed here is empty.
        module.cancelSelectedCoupon(new JSONObject(), null);
        result = shadowOf(activity).getResultIntent();
        assertEquals("", result.getStringExtra("para_coupons_select"));
        assertEquals(1, result.getIntExtra("para_select_best_combination", 0));

        // The deduction JSON is passed through as its string form under "param_change_dachejin".
        module.selectDeduction(new JSONObject("{\"amount\":3}"), null);
        assertEquals("{\"amount\":3}", shadowOf(activity).getResultIntent().getStringExtra("param_change_dachejin"));

        module.refreshPayInfo(new JSONObject(), null);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("param_refresh_payinfo", false));
    }

    @Test
    public void p6_trackEventAddsHeldOrderFields() {
        // ParamsHolder.instance is shared by every test, so it is cleared first; with nothing
        // held, trackEvent must leave the caller's map empty.
        ParamsHolder.instance.setParams(null);
        Map<String, Object> untouched = new HashMap<>();
        EventTracker.trackEvent("pay_sw", untouched);
        assertTrue(untouched.isEmpty());

        UniversalPayParams pay = new UniversalPayParams();
        pay.oid = "o-1";
        pay.bid = 260;
        pay.source = 4;
        pay.isPrepay = true;
        // Once pay params are held, trackEvent fills order fields into the caller's map.
        ParamsHolder.instance.setParams(pay);
        Map<String, Object> params = new HashMap<>();
        EventTracker.trackEvent("pay_ck", params);
        assertEquals("o-1", params.get("order_id"));
        assertEquals(260, params.get("business_id"));
        // Source 4 in the pay params is expected to be tracked as 1.
        assertEquals(1, params.get("source"));
        // Reads the second entry logged under the OmegaSDK tag in this test, which must begin with
        // the event name.
        assertTrue(ShadowLog.getLogsForTag("OmegaSDK").get(1).msg.startsWith("pay_ck"));
    }
}
