/*
 * Represents one pushed DMC message whose body is parsed by Gson into the caller's type T, which
 * is resolved from the TypeRef. It can be built from a full UnifyReq envelope or from a bare JSON
 * body with placeholder envelope values. ErrorCode gathers the numeric result codes.
 */
package com.didi.sdk.business.api.dmc;

import com.didi.sdk.business.api.service.TypeRef;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public final class DmcMessage<T> {
    final static private String TAG = "DmcMsg -> ";

    public String msgId;
    public String msgType;
    public T msgBody;
    public Integer requestId;
    public Integer businessId;
    public Integer expireTime;
    public String level;
    public String media;

    /**
     * Copies every envelope field from the request, then parses msg_body. Malformed JSON throws
     * JsonParseException before msgBody is set.
     */
    public DmcMessage(UnifyReq unifyReq, TypeRef<T> type) throws JsonParseException {
        requestId = unifyReq.id;
        msgId = unifyReq.msg_id;
        msgType = unifyReq.msg_type;
        businessId = unifyReq.business_id;
        expireTime = unifyReq.expire_time;
        level = unifyReq.level;
        media = unifyReq.media;
        final Gson gson = new Gson();
        msgBody = gson.fromJson(unifyReq.msg_body, TypeResolver.resolve(type));
    }

    /**
     * Envelope strings become empty rather than null, and the numbers take the UnifyReq defaults.
     * The JSONObject is turned back into text so that it goes through the same Gson parsing as the
     * UnifyReq path.
     */
    public DmcMessage(final JSONObject msgBody, TypeRef<T> type) throws JsonParseException {
        requestId = UnifyReq.DEFAULT_ID;
        msgId = "";
        msgType = "";
        businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        level = "";
        media = "";
        final Gson gson = new Gson();
        this.msgBody = gson.fromJson(msgBody.toString(), TypeResolver.resolve(type));
    }

    /**
     * Annotation type used only to hold int constants. Values are grouped, not sorted, and codes
     * must stay unique.
     */
    public @interface ErrorCode {
        int ORDER_NOT_FOUND = 10011;
        int PARAM_INVALID = 10034;
        int SESSION_INVALID = 10061;
        int TIMEOUT = 16000;

        int UNKNOWN = 90000;
        int SERVER_BUSY = 90001;

        int NETWORK_ERROR = 991001;

        int TOKEN_EXPIRED = 991008;
        int ORDER_CLOSED = 991002;
        int ORDER_LOCKED = 991004;
        int LOGIN_REQUIRED = 990005;
        int PAYMENT_PENDING = 991006;
        int ROUTE_INVALID = 991005;
        int VERSION_TOO_LOW = 991003;

        int SERVICE_ERROR = 15000;
    }
}
