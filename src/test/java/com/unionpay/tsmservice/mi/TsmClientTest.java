/*
 * Robolectric tests of the payment client's callback plumbing: result-code conversion, and the
 * Binder proxies that marshal callbacks to a receiving stub or, when nothing handles the call, to
 * a static default implementation. They also cover the wrapper that decodes results before
 * forwarding them, service binding and the connection listeners, result dispatch kept per client,
 * and how the parcelable data types round-trip. Every callback appends to log, so one list
 * assertion checks both what arrived and in what order.
 */
package com.unionpay.tsmservice.mi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import com.miui.tsmclient.TsmServiceStandIn;
import com.unionpay.tsmservice.data.Amount;
import com.unionpay.tsmservice.data.CodeConverter;
import com.unionpay.tsmservice.mi.data.MessageDetail;
import com.unionpay.tsmservice.mi.data.NinePatchInfo;
import com.unionpay.tsmservice.mi.data.SeAppDetail;
import com.unionpay.tsmservice.mi.data.TransactionDetail;
import com.unionpay.tsmservice.mi.data.UpdateInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TsmClientTest {
    private final List<String> log = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearDefaults() {
        TsmCallbackProxy.sDefaultImpl = null;
        SafetyKeyboardCallbackProxy.sDefaultImpl = null;
        ActivityCallbackProxy.sDefaultImpl = null;
    }

    /** A TsmCallback that logs what it gets, as a caller's or a default implementation. */
    private class Recorder extends TsmCallbackStub {
        @Override
        public void onResult(Bundle bundle) {
            // An interface id is present only when something adds one, and -1 in the log marks
            // that none was added.
            log.add("result " + bundle.getString("result") + " " + bundle.getInt("interfaceId", -1));
        }

        @Override
        public void onMessage(String first, String second) {
            log.add("message " + first + " " + second);
        }
    }

    private class Keyboard extends SafetyKeyboardCallbackRegistry {
        public void onKeyboardShown() { log.add("shown"); }
        public void onKeyboardDismissed() { log.add("dismissed"); }
        public void onKeyPressed(int key) { log.add("key " + key); }
        public void onTouchPosition(float x, float y) { log.add("touch " + x + " " + y); }
        public void onKeyboardReleased() { log.add("released"); }
    }

    private class ActivityRecorder implements ActivityCallback {
        /**
         * asBinder gives null, so this recorder serves only as a local callback or as the activity
         * proxy's default.
         */
        public IBinder asBinder() { return null; }
        public void onResult(String appId, String code, int type, Bundle b) {
            log.add(appId + " " + code + " " + type + " " + (b == null ? null : b.getString("k")));
        }
    }

    private static Bundle bundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    @Test
    public void t1_codeConverterMapsListedEmptyAndOtherCodes() {
        // A null code becomes 00000 while 0000 maps to an empty string. Other codes such as 10045
        // keep their digits behind a 1, and third-party codes that are not matched keep theirs
        // behind a 2, as 1234 becoming 21234 shows; an empty third-party code gives 20000.
        assertEquals("00000", CodeConverter.mapResultCode(null));
        assertEquals("", CodeConverter.mapResultCode("0000"));
        assertEquals("00001", CodeConverter.mapResultCode("10016"));
        assertEquals("00046", CodeConverter.mapResultCode("0045"));
        assertEquals("110045", CodeConverter.mapResultCode("10045"));
        assertEquals("20000", CodeConverter.mapThirdPartyCode(""));
        assertEquals("", CodeConverter.mapThirdPartyCode("000000"));
        assertEquals("20044", CodeConverter.mapThirdPartyCode("third_party_sdk_0002"));
        assertEquals("21234", CodeConverter.mapThirdPartyCode("1234"));
    }

    @Test
    public void t2_proxiesTransactArgumentsToTheReceivingStubs() throws Exception {
        // Recorder is a stub, so the proxy's calls go through transact into its onTransact and
        // reach the overridden methods; a parcel mismatch on either side would show up as wrong
        // arguments in the log.
        TsmCallback tsm = new TsmCallbackProxy(new Recorder());
        tsm.onResult(bundle("result", "ok"));
        tsm.onMessage("a", "b");
        SafetyKeyboardCallback keyboard = new SafetyKeyboardCallbackProxy(new Keyboard());
        keyboard.onKeyboardShown();
        keyboard.onKeyPressed(7);
        keyboard.onTouchPosition(1.5f, 2.5f);
        keyboard.onKeyboardDismissed();
        keyboard.onKeyboardReleased();
        List<String> dispatched = new ArrayList<>();
        // The activity proxy's receiving side is a registry that hands the unmarshalled call to
        // dispatchResult.
        new ActivityCallbackProxy(new ActivityCallbackRegistry() {
            public void dispatchResult(String appId, String code, int type, Bundle b) {
                dispatched.add(appId + " " + code + " " + type + " " + b.getString("k"));
            }
        }).onResult("app", "0000", 2, bundle("k", "v"));
        // "result ok -1" shows the proxy passes the bundle through without adding an interface id.
        assertEquals(Arrays.asList("result ok -1", "message a b", "shown", "key 7", "touch 1.5 2.5",
                "dismissed", "released"), log);
        assertEquals(Arrays.asList("app 0000 2 v"), dispatched);
    }

    @Test
    public void t2_unhandledCodesGoToTheRegisteredDefault() throws Exception {
        // A plain Binder handles no callback transaction code, so each proxy call on it fails and
        // falls back to that proxy class's sDefaultImpl.
        Binder deaf = new Binder();
        TsmCallbackProxy.sDefaultImpl = new Recorder();
        SafetyKeyboardCallbackProxy.sDefaultImpl = new Keyboard();
        ActivityCallbackProxy.sDefaultImpl = new ActivityRecorder();
        new TsmCallbackProxy(deaf).onMessage("x", "y");
        new TsmCallbackProxy(deaf).onResult(bundle("result", "r"));
        new SafetyKeyboardCallbackProxy(deaf).onTouchPosition(3f, 4f);
        new SafetyKeyboardCallbackProxy(deaf).onKeyboardReleased();
        // A null bundle reaches the default as null, which is logged as "app 1 0 null".
        new ActivityCallbackProxy(deaf).onResult("app", "1", 0, null);
        assertEquals(Arrays.asList("message x y", "result r -1", "touch 3.0 4.0", "released", "app 1 0 null"), log);
    }

    @Test
    public void t3_callbackWrapperDecodesAndForwardsWithInterfaceId() throws Exception {
        // "ü?>" encodes to "w7w_Pg==" in URL-safe Base64 and to "w7w/Pg==" in the default alphabet
        String encoded = Base64.encodeToString("ü?>".getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP);
        // The wrapper takes the client, the delegate, interface id 12 and a byte argument. It
        // replaces the result string with its URL-safe Base64 decoding and puts the interface id
        // into the bundle before forwarding.
        CallbackWrapper wrapper = new CallbackWrapper(new TsmClient(app), new Recorder(), 12, (byte) 1);
        wrapper.onResult(bundle("result", encoded));
        wrapper.onMessage("m", "n");
        // onMessage is forwarded as it is, with no decoding.
        assertEquals(Arrays.asList("result ü?> 12", "message m n"), log);
    }

    @Test
    public void t3_emptyResultPassesUnchangedAndNoDelegateDropsAll() throws Exception {
        // An empty result is forwarded unchanged and still gets interface id 5, which is why the
        // log shows an empty string between "result" and 5.
        new CallbackWrapper(new TsmClient(app), new Recorder(), 5, (byte) 1).onResult(bundle("result", ""));
        CallbackWrapper orphan = new CallbackWrapper(new TsmClient(app), null, 5, (byte) 1);
        Bundle dropped = bundle("result", "b2s=");
        orphan.onResult(dropped);
        orphan.onMessage("m", "n");
        assertEquals(Arrays.asList("result  5"), log);
        // With no delegate both calls are dropped before the bundle is touched, so no interfaceId
        // key is added to it.
        assertFalse(dropped.containsKey("interfaceId"));
    }

    @Test
    public void t4_bindConnectsAndDisconnectTellsListeners() {
        TsmServiceStandIn remote = new TsmServiceStandIn();
        ComponentName name = new ComponentName("com.miui.tsmclient", TsmServiceStandIn.class.getName());
        // Robolectric's shadow answers a bind to an intent for this package with the
        // TsmServiceStandIn binder under that component name.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setPackage("com.miui.tsmclient"), name, remote);
        TsmClient client = new TsmClient(app);
        // Connection listeners are registered on the class, not on this client instance.
        TsmClient.addConnectionListener(new TsmClient.ConnectionListener() {
            public void onConnected() { log.add("connected " + client.connected); }
            public void onDisconnected() { log.add("disconnected " + client.service); }
        });
        // bind only requests the connection; onServiceConnected arrives when the main looper
        // idles, and after that service wraps the remote binder.
        assertTrue(client.bind());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(remote, client.service.asBinder());
        // The disconnect is delivered by hand through the recorded connection. connected drops at
        // once, but listeners hear of it only when the main looper idles, and by then service is
        // null.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(name);
        assertFalse(client.connected);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("connected true", "disconnected null"), log);
    }

    @Test
    public void t5_resultDispatcherDeliversToKey1000Once() throws Exception {
        TsmClient client = new TsmClient(app);
        // The callback is stored in the client's 1000 map under the client's current key, which is
        // where ResultDispatcher looks for it.
        TsmClient.getActivityCallbacks(client, 1000).put(TsmClient.getCurrentKey(client), new ActivityRecorder());
        ActivityCallback remoteSide = new ActivityCallbackProxy(new ResultDispatcher(client));
        remoteSide.onResult("app", "0000", 1, bundle("k", "v"));
        // The first delivery removed the entry, so the second result has no receiver and is
        // dropped.
        remoteSide.onResult("app", "0001", 1, null);
        assertEquals(Arrays.asList("app 0000 1 v"), log);
        assertTrue(TsmClient.getActivityCallbacks(client, 1000).isEmpty());
    }

    @Test
    public void t6_dataParcelsRoundTripThroughTheirCreators() {
        Parcel p = Parcel.obtain();
        // An AppID and then a one-element typed array are written one after the other, and they
        // must be read back in the same order from position 0.
        new AppID("id", "key").writeToParcel(p, 0);
        p.writeTypedArray(new AppID[] {new AppID("id2", "key2")}, 0);
        p.setDataPosition(0);
        AppID one = (AppID) AppID.CREATOR.createFromParcel(p);
        AppID[] many = (AppID[]) p.createTypedArray(AppID.CREATOR);
        assertEquals("id key id2 key2", one.getAppId() + " " + one.getAppKey() + " " + many[0].getAppId() + " " + many[0].getAppKey());

        // Each count is how many strings that type's creator reads; the round trip fails if the
        // creator reads more or fewer, or writes them back in another order.
        assertRoundTrip(Amount.CREATOR, 4);
        assertRoundTrip(MessageDetail.CREATOR, 6);
        assertRoundTrip(SeAppDetail.CREATOR, 4);
        assertRoundTrip(TransactionDetail.CREATOR, 5);
        assertRoundTrip(UpdateInfo.CREATOR, 4);
        Parcel nine = Parcel.obtain();
        // NinePatchInfo reads a parcelable Bitmap and then a byte array, in that order.
        nine.writeParcelable(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888), 0);
        nine.writeByteArray(new byte[] {1, 2, 3});
        assertRoundTrip(NinePatchInfo.CREATOR, nine);
    }

    private static void assertRoundTrip(Parcelable.Creator creator, int strings) {
        Parcel p = Parcel.obtain();
        // The distinct values v0, v1 and so on mean that a field read into the wrong slot would
        // not write back the same bytes.
        for (int i = 0; i < strings; i++) {
            p.writeString("v" + i);
        }
        assertRoundTrip(creator, p);
    }

    /** Reads an object and an array of it back from what its fields wrote, and writes the same bytes again. */
    private static void assertRoundTrip(Parcelable.Creator creator, Parcel fields) {
        fields.setDataPosition(0);
        Parcelable read = (Parcelable) creator.createFromParcel(fields);
        // newArray must give an array of the concrete type, since the class check below compares
        // it with the array that createTypedArray builds.
        Parcelable[] array = (Parcelable[]) creator.newArray(1);
        array[0] = read;
        Parcel p = Parcel.obtain();
        p.writeTypedArray(array, 0);
        p.setDataPosition(0);
        Object[] back = p.createTypedArray(creator);
        assertSame(array.getClass(), back.getClass());
        Parcel again = Parcel.obtain();
        ((Parcelable) back[0]).writeToParcel(again, 0);
        // Equal bytes between the two parcels show that the type writes its fields in the order it
        // reads them.
        assertArrayEquals(fields.marshall(), again.marshall());
    }
}
