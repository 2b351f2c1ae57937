/*
 * Declares the callback of an asynchronous TSM call. TsmCallbackStub turns incoming transactions
 * into these two methods.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback of an asynchronous TSM call: onResult is transacted as code 1, onMessage as code 2.
 */
public interface TsmCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;

    /**
     * The two strings arrive in this order, first then second.
     */
    void onMessage(String first, String second) throws RemoteException;
}
