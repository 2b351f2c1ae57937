/*
 * Checks the web view bridge handlers through the events they post to EventBus: the factory picks
 * a handler class per scene, the face agreement handler posts its message, result and refresh
 * events in order, and the delegating handler forwards dispatched messages only while a listener
 * is set. A subscriber registered before each test and removed after it collects every posted
 * event in order.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import static org.junit.Assert.*;

import com.ralterix.dfbasesdk.events.FaceAgreementEvent;
import com.ralterix.dfbasesdk.utils.EventBus;
import com.ralterix.dfbasesdk.webview.BridgeMessage;
import com.ralterix.dfbasesdk.webview.BridgeRefreshEvent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class BridgeHandlerTest {
    private final List<Object> events = new ArrayList<>();
    /**
     * Collects every posted event in posting order, which the index-based asserts rely on.
     */
    private final EventBus.Subscriber subscriber = events::add;

    @Before
    public void setUp() {
        EventBus.register(subscriber);
    }

    @After
    public void tearDown() {
        EventBus.unregister(subscriber);
    }

    @Test
    public void a4_factoryPicksHandlerPerScene() {
        assertTrue(BridgeHandlerFactory.createHandler("scene_appeal", "a1", 2, null) instanceof AppealHandler);
        assertTrue(BridgeHandlerFactory.createHandler("other", null, 0, null) instanceof NoopBridgeHandler);
        // With va=1 in the URL, closing the page posts nothing; with va=0 it posts a
        // FaceAgreementEvent with agree 0.
        BridgeHandler face = BridgeHandlerFactory.createHandler("scene_sign_face_agreement", null, 0,
                "https://h/p?x=2&va=1");
        assertTrue(face instanceof FaceAgreementHandler);
        face.onPageClosed();
        assertTrue(events.isEmpty());
        BridgeHandlerFactory.createHandler("scene_sign_face_agreement", null, 0, "https://h/p?va=0")
                .onPageClosed();
        assertEquals(1, events.size());
        assertEquals(0, ((FaceAgreementEvent) events.get(0)).getAgree());
    }

    @Test
    public void a4_faceAgreementPostsMessageEventAndRefresh() throws Exception {
        BridgeHandler handler = new FaceAgreementHandler(false);
        // Returns true and posts three events in a fixed order: the BridgeMessage carrying the
        // action and data, a FaceAgreementEvent with the agree value, then a BridgeRefreshEvent.
        assertTrue(handler.handleAction("signFaceAgreement", new JSONObject("{\"agree\":1}")));
        assertEquals(3, events.size());
        BridgeMessage message = (BridgeMessage) events.get(0);
        assertEquals("signFaceAgreement", message.getAction());
        assertEquals(1, message.getData().getInt("agree"));
        assertEquals(1, ((FaceAgreementEvent) events.get(1)).getAgree());
        assertTrue(events.get(2) instanceof BridgeRefreshEvent);

        // An unhandled action returns false.
        assertFalse(handler.handleAction("unknown", new JSONObject()));
    }

    @Test
    public void a4_delegatingHandlerAndDispatchReachHandlerAndListener() {
        DelegatingBridgeHandler handler = new DelegatingBridgeHandler();
        // Without a listener it handles no action and posts nothing when the page closes.
        assertFalse(handler.handleAction("signFaceAgreement", new JSONObject()));
        handler.onPageClosed();
        assertTrue(events.isEmpty());

        List<BridgeMessage> received = new ArrayList<>();
        BridgeMessage message = new BridgeMessage("ping").build();
        handler.setListener(received::add);
        handler.dispatchMessage(message);
        // Clearing the listener stops delivery, so only the first dispatch arrives, as the same
        // message instance.
        handler.setListener(null);
        handler.dispatchMessage(message);
        assertEquals(1, received.size());
        assertSame(message, received.get(0));
    }
}
