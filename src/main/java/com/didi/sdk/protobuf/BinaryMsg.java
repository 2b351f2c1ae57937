package com.didi.sdk.protobuf;

/**
 * A binary message sent over the push channel.
 */
public class BinaryMsg {
}
