/*
 * Drives AudioRecordListenerDispatcher through a full session and checks three outputs together.
 * They are the flags of the shared AudioRecorder from AudioRecordContext, the event lines logged
 * under OmegaSDK, and the callbacks that reach one host listener registered for every listener
 * kind. The dispatcher gets its four managers through suppliers, and here one proxy plays all
 * four, so doInit and deInit can be checked through the subscribers list. The listener proxy
 * writes each callback and its arguments into heard.
 */
package com.didi.sdk.foundation.core.audiorecorder;

import static org.junit.Assert.*;

import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder;
import com.didi.sdk.audiorecorder.model.RecordResult;
import com.didi.sdk.foundation.core.audiorecorder.api.*;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordListenerDispatcherTest {

    /**
     * Holds whatever the manager proxy is asked to register, in call order; any other call removes
     * it again.
     */
    private final List<Object> subscribers = new ArrayList<>();
    private final List<String> heard = new ArrayList<>();
    private final AudioRecorder recorder = AudioRecordContext.INSTANCE.getRecorder();

    /**
     * Any method whose name starts with register adds its first argument, and every other call
     * removes it, so deInit is expected to leave the list empty.
     */
    private final Object managers = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{
            BizPassportManager.class, BizOnlineStateManager.class, BizOrderServingManager.class, TtsService.class},
            (proxy, method, args) -> method.getName().startsWith("register") ? subscribers.add(args[0])
                    : subscribers.remove(args[0]));

    /** A host listener of every kind (and an order), writing down what it hears. */
    private final Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{
            AudioRecordStateListener.class, AudioRecordErrorListener.class, AudioRecordDurationListener.class,
            MicPermissionCheckCallback.class, AudioRecordUploadListener.class,
            BizPassportManager.LoginStateChangedListener.class, BizOnlineStateManager.OnlineStateChangedListener.class,
            BizOrderServingManager.TravelServingStateChangedListener.class,
            BizOrderServingManager.OrderOrStateChangedListener.class, TtsService.TtsListener.class,
            BizOrderServingManager.BizOrder.class},
            (proxy, method, args) -> {
                // Object methods are answered here, so the proxy compares by identity, prints as
                // listener and can be removed from lists; describe gets a fixed order text. Every
                // other call is recorded in heard.
                switch (method.getName()) {
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    case "toString": return "listener";
                    case "describe": return "order o-3";
                }
                heard.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                return null;
            });

    private final AudioRecordListenerDispatcher dispatcher = new AudioRecordListenerDispatcher(
            () -> (BizPassportManager) managers, () -> (BizOnlineStateManager) managers,
            () -> (BizOrderServingManager) managers, () -> (TtsService) managers);

    @Test
    public void b11_subscribedEventsReachRecorderReporterAndEveryListener() throws Exception {
        // A dispatcher whose suppliers all give null must initialise without throwing. The real
        // one then subscribes itself five times across the proxy managers.
        new AudioRecordListenerDispatcher(() -> null, () -> null, () -> null, () -> null).doInit();
        dispatcher.doInit();
        assertEquals(List.of(dispatcher, dispatcher, dispatcher, dispatcher, dispatcher), subscribers);
        // Registers the proxy through every public register method found by reflection, so a newly
        // added register method is covered without changing the test.
        for (Method register : AudioRecordListenerDispatcher.class.getMethods()) {
            if (register.getName().startsWith("register")) {
                register.invoke(dispatcher, listener);
            }
        }
        // RecordResult prints as the SimpleRecord string asserted at the end.
        RecordResult result = new RecordResult("r-1", "/rec/r-1.m4a", "r-1.m4a", 3000, 10, 3010, "x");

        dispatcher.onLoginStateChanged(true);
        dispatcher.onOnlineStateChanged(true, false);
        dispatcher.onTravelBegin();
        dispatcher.onStart();
        // Login, online, travel and start together set the recorder's flags and start its timer.
        // An error then stops the timer, and a stop after resume leaves it stopped.
        assertTrue(recorder.isLoggedIn() && recorder.isActive() && recorder.isTraveling() && recorder.isTimerRunning());
        dispatcher.onTimeTick(2);
        dispatcher.onError(6);
        assertFalse(recorder.isTimerRunning());
        dispatcher.onResume();
        dispatcher.onStop();
        assertFalse(recorder.isTimerRunning());
        dispatcher.onSuccess(result);
        dispatcher.onFail(result, 12, null);
        dispatcher.onOrderOrStateChanged((BizOrderServingManager.BizOrder) listener);
        dispatcher.onTtsStart(4, null, 0);
        dispatcher.onTtsStop(4);
        dispatcher.onTravelEnd(null);
        dispatcher.notifyMicPermissionDenied();
        // Logging out clears the login, active and travel flags; the later mic grant sets active
        // again.
        dispatcher.onLoginStateChanged(false);
        assertFalse(recorder.isLoggedIn() || recorder.isActive() || recorder.isTraveling());
        dispatcher.notifyMicPermissionGranted();
        assertTrue(recorder.isActive());
        // The state listener is unregistered before onPause, which is why no pause callback
        // appears in heard.
        dispatcher.unregisterRecordStateListener((AudioRecordStateListener) listener);
        dispatcher.onPause();
        dispatcher.deInit();
        // deInit removes all five registrations from the managers.
        assertTrue(subscribers.isEmpty());

        String record = "SimpleRecord(recordId=r-1, filePath=/rec/r-1.m4a, fileName=r-1.m4a, duration=3000, "
                + "startTime=10, endTime=3010, extraInfo=x)";
        // Each dispatcher event reaches the listener once and in order. onStart, onResume and
        // onStop arrive under their onAudioRecord names, and the mic results arrive as
        // onPermissionDenied and onPermissionGranted.
        assertEquals(List.of("onLoginStateChanged[true]", "onOnlineStateChanged[true, false]", "onTravelBegin",
                "onAudioRecordStart", "onTimeTick[2]", "onError[6]", "onAudioRecordResume", "onAudioRecordStop",
                "onSuccess[" + record + "]", "onFail[" + record + ", 12, null]",
                "onOrderOrStateChanged[listener]", "onTtsStart[4, null, 0]", "onTtsStop[4]", "onTravelEnd[null]",
                "onPermissionDenied", "onLoginStateChanged[false]", "onPermissionGranted"), heard);
        List<String> events = new ArrayList<>();
        ShadowLog.getLogsForTag("OmegaSDK").forEach(item -> events.add(item.msg));
        // Only login, online, upload result and mic permission events are reported, each as an
        // event name followed by its parameter map.
        assertEquals(List.of("audio_record_login_state {login=true}",
                "audio_record_online_state {online=true, by_set_online=false}",
                "audio_record_upload_success {record_id=r-1, duration=3000}",
                "audio_record_upload_fail {record_id=r-1, err_no=12, error=null}",
                "audio_record_mic_permission {granted=false}", "audio_record_login_state {login=false}",
                "audio_record_mic_permission {granted=true}"), events);
    }
}
