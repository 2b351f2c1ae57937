/*
 * Declares the safety keyboard events that arrive over binder; each can throw RemoteException.
 * SafetyKeyboardCallbackRegistry maps transaction codes to these methods.
 */
package com.unionpay.tsmservice.mi;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Events of the safety keyboard, transacted as codes 1 to 5 in the order below.
 */
public interface SafetyKeyboardCallback extends IInterface {
    void onKeyboardShown() throws RemoteException;

    void onKeyboardDismissed() throws RemoteException;

    void onKeyPressed(int key) throws RemoteException;

    /**
     * Both floats come from the parcel, x first and then y.
     */
    void onTouchPosition(float x, float y) throws RemoteException;

    void onKeyboardReleased() throws RemoteException;
}
