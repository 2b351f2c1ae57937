package com.didi.sdk.foundation.protobuf;

/**
 * Type of a message sent over the push channel.
 */
public enum MsgType {
}
