/*
 * An immutable holder for one push request: the constructor stores each argument as given, without
 * checks, so any field may be null.
 */
package com.didi.sdk.foundation.protobuf;

/**
 * A unified push request: its header fields and the JSON message body.
 */
public final class UnifyReq {

    /**
     * Boxed zeros of the same Integer type as the id, business_id and expire_time fields.
     */
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    public final Integer id;
    public final String msg_id;
    public final String msg_type;
    public final Integer business_id;
    public final Integer expire_time;
    public final String level;
    public final String media;
    public final String msg_body;

    /**
     * The arguments are stored in the same order as the fields are declared.
     */
    public UnifyReq(Integer id, String msg_id, String msg_type, Integer business_id, Integer expire_time,
                    String level, String media, String msg_body) {
        this.id = id;
        this.msg_id = msg_id;
        this.msg_type = msg_type;
        this.business_id = business_id;
        this.expire_time = expire_time;
        this.level = level;
        this.media = media;
        this.msg_body = msg_body;
    }
}
