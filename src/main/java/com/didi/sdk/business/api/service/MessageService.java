/*
 * Defines the contract for a message channel found through the foundation service loader: enabling
 * and configuring it, driving its connection through start, stop, connect, pause and resume style
 * calls, registering receivers, push handlers and listeners, and sending payloads. The interface
 * itself fixes no call order or threading; those rules rest with whichever implementation the
 * loader supplies, and each add or register method has a remove or unregister counterpart taking
 * the same parameter type.
 */
package com.didi.sdk.business.api.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushHandler;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushHandler;
import com.squareup.wire.Message;

import java.math.BigInteger;

@com.didichuxing.foundation.spi.annotation.Service
public interface MessageService {

    boolean isEnabled();

    void setEnabled(boolean enable);

    String buildUrl(Context context, String path);

    void init();

    ServiceConfig getConfig();

    void start();

    void stop();

    void connect();

    void disconnect();

    void reconnect();

    void pause();

    boolean isLoggedIn();

    void resume();

    boolean isConnected();

    void destroy();

    void registerReceiver(BroadcastReceiver receiver);

    void unregisterReceiver(BroadcastReceiver receiver);

    /**
     * Overloaded on handler type, mirrored by the two removeDPushHandler overloads below.
     */
    void addDPushHandler(BusinessPushHandler handler);

    void addDPushHandler(DPushHandler handler);

    void addTPushHandler(TPushHandler handler);

    void removeDPushHandler(BusinessPushHandler handler);

    void removeDPushHandler(DPushHandler handler);

    void removeTPushHandler(TPushHandler handler);

    void handleIntent(Intent intent);

    /**
     * The wildcard lets a listener with any type argument be added; removal takes the same
     * wildcard form.
     */
    void addMessageListener(MessageListener<?> listener);

    void removeMessageListener(MessageListener<?> listener);

    void setConfig(ServiceConfig config);

    void addServiceListener(ServiceListener listener);

    void removeServiceListener(ServiceListener listener);

    void setForeground(boolean foreground);

    /**
     * All four send methods, taking a wire Message with an int command or a MsgType, raw bytes or
     * a BinaryMsg, share the BigInteger return type.
     */
    BigInteger sendMessage(int cmd, Message msg);

    BigInteger sendTypedMessage(MsgType type, Message msg);

    BigInteger sendBytes(int cmd, byte[] bytes);

    BigInteger sendBinaryMsg(int cmd, BinaryMsg msg);

    void handleMessage(String message);

    void release();

    /**
     * Constants named only after their own numeric values, from 0 up to 3300; nothing in this
     * interface assigns them a meaning.
     */
    interface MessageCodes {

        int CODE_0 = 0;

        int CODE_1 = 1;

        int CODE_2 = 2;

        int CODE_3 = 3;

        int CODE_4 = 4;

        int CODE_13 = 13;

        int CODE_22 = 22;

        int CODE_35 = 35;

        int CODE_54 = 54;

        int CODE_111 = 111;

        int CODE_114 = 114;

        int CODE_202 = 202;

        int CODE_301 = 301;

        int CODE_303 = 303;

        int CODE_2000 = 2000;

        int CODE_2001 = 2001;

        int CODE_2002 = 2002;

        int CODE_2050 = 2050;

        int CODE_2051 = 2051;

        int CODE_2060 = 2060;

        int CODE_2070 = 2070;

        int CODE_2071 = 2071;

        int CODE_2072 = 2072;

        int CODE_2073 = 2073;

        int CODE_2074 = 2074;

        int CODE_2075 = 2075;

        int CODE_2076 = 2076;

        int CODE_2089 = 2089;

        int CODE_3300 = 3300;
    }

}
