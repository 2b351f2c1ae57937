/*
 * Checks that DmcMessage parses a request's JSON body through a TypeRef into a typed msgBody and
 * copies the header fields from a UnifyReq. A bare JSONObject gets the UnifyReq defaults and empty
 * strings instead. A malformed body surfaces Gson's JsonParseException from the constructor.
 */
package com.didi.sdk.business.api.dmc;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.service.TypeRef;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.google.gson.JsonParseException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DmcMessageTest {

    /**
     * Fields are named after the JSON keys so that the body parser can fill them by name.
     */
    static class Body {
        String oid;
        List<Integer> seats;
    }

    @Test
    public void b2_parsesTheBodyAndCopiesTheHeader() {
        UnifyReq req = new UnifyReq(9, "m-1", "order", 260, 30, "high", "voice", "{\"oid\":\"o-5\",\"seats\":[1,3]}");
        // The anonymous TypeRef subclass carries the Body type argument used for parsing.
        DmcMessage<Body> msg = new DmcMessage<>(req, new TypeRef<Body>() { });
        assertEquals("o-5 [1, 3]", msg.msgBody.oid + " " + msg.msgBody.seats);
        assertEquals("9 m-1 order 260 30 high voice", msg.requestId + " " + msg.msgId + " " + msg.msgType + " "
                + msg.businessId + " " + msg.expireTime + " " + msg.level + " " + msg.media);
    }

    @Test
    public void b2_bareJsonTakesTheDefaultsAndAMalformedBodyThrows() throws Exception {
        DmcMessage<Body> msg = new DmcMessage<>(new JSONObject("{\"oid\":\"o-6\"}"), new TypeRef<Body>() { });
        assertEquals("o-6", msg.msgBody.oid);
        assertEquals(UnifyReq.DEFAULT_ID, msg.requestId);
        assertEquals(UnifyReq.DEFAULT_BUSINESS_ID, msg.businessId);
        assertEquals(UnifyReq.DEFAULT_EXPIRE_TIME, msg.expireTime);
        // The four string fields concatenate to an empty string, which shows each defaults to
        // empty rather than null, since a null would print as "null".
        assertEquals("", msg.msgId + msg.msgType + msg.level + msg.media);

        UnifyReq req = new UnifyReq(1, "m", "t", 1, 1, "", "", "{\"oid\": [");
        assertThrows(JsonParseException.class, () -> new DmcMessage<>(req, new TypeRef<Body>() { }));
    }
}
