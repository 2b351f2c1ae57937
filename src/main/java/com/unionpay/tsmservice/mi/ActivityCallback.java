/*
 * Binder interface with a single callback, onResult, which carries an app id, result code, card
 * type and Bundle and may throw RemoteException.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ActivityCallback
	extends IInterface
{

	public abstract void onResult(String appId, String resultCode, int cardType, Bundle bundle) throws RemoteException;
}
