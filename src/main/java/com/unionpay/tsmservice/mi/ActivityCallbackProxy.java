/*
 * Client-side proxy that sends onResult across the binder in mRemote. It writes the arguments
 * under the callback's interface token and issues transaction code 1. If that transaction is not
 * handled and a default implementation is registered, the call is replayed locally; otherwise any
 * exception the remote side wrote into the reply is rethrown.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class ActivityCallbackProxy
	implements ActivityCallback
{
	public static ActivityCallback sDefaultImpl;
	private IBinder mRemote;

	ActivityCallbackProxy(IBinder ibinder)
	{
		mRemote = ibinder;
	}

	@Override
	public final IBinder asBinder()
	{
		return mRemote;
	}

	@Override
	public final void onResult(String appId, String resultCode, int cardType, Bundle bundle)
		throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try
		{
			// The token must equal the stub's descriptor, and the arguments must be read back in
			// the same order: appId, resultCode, cardType, then the bundle.
			data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmActivityCallback");
			data.writeString(appId);
			data.writeString(resultCode);
			data.writeInt(cardType);
			// A 1/0 marker precedes the bundle so the receiver can tell a null bundle apart and
			// only unparcel one when the marker is 1.
			if(bundle != null)
			{
				data.writeInt(1);
				bundle.writeToParcel(data, 0);
			}
			else
			{
				data.writeInt(0);
			}
			if(!mRemote.transact(1, data, reply, 0) && ActivityCallbackRegistry.getDefaultImpl() != null)
			{
				ActivityCallbackRegistry.getDefaultImpl().onResult(appId, resultCode, cardType, bundle);
			}
			else
			{
				reply.readException();
			}
		}
		finally
		{
			reply.recycle();
			data.recycle();
		}
	}
}
