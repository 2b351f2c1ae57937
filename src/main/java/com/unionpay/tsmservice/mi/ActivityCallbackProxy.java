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
	public final void onResult(String s, String s1, int i, Bundle bundle)
		throws RemoteException
	{
		android.os.Parcel parcel;
		android.os.Parcel parcel1;
		parcel = Parcel.obtain();
		parcel1 = Parcel.obtain();
		try
		{
			// The token must equal the stub's descriptor, and the arguments must be read back in
			// the same order: s, s1, i, then the bundle.
			parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmActivityCallback");
			parcel.writeString(s);
			parcel.writeString(s1);
			parcel.writeInt(i);
			// The 1/0 marker tells the receiver whether a Bundle follows. A null bundle sends only
			// 0.
			if(bundle != null)
			{
				parcel.writeInt(1);
				bundle.writeToParcel(parcel, 0);
			}
			else
			{
				parcel.writeInt(0);
			}
			// Same fallback as the keyboard proxy. An unhandled code 1 goes to the registry
			// default when one is set.
			if(!mRemote.transact(1, parcel, parcel1, 0) && ActivityCallbackRegistry.getDefaultImpl() != null)
			{
				ActivityCallbackRegistry.getDefaultImpl().onResult(s, s1, i, bundle);
			}
			else
			{
				parcel1.readException();
			}
		}
		finally
		{
			parcel1.recycle();
			parcel.recycle();
		}
	}
}
