package com.unionpay.tsmservice.mi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side binder proxy. Each call writes the interface token and its arguments, then transacts
 * a fixed code: shown 1, dismissed 2, key 3, touch 4, released 5. The receiving stub must use the
 * same token and codes. Flag 0 makes each call block until the reply arrives.
 */
final class SafetyKeyboardCallbackProxy
	implements SafetyKeyboardCallback
{
	public static SafetyKeyboardCallback sDefaultImpl;
	private IBinder mRemote;

	SafetyKeyboardCallbackProxy(IBinder ibinder)
	{
		mRemote = ibinder;
	}

	@Override
	public final IBinder asBinder()
	{
		return mRemote;
	}

	@Override
	public final void onKeyboardDismissed()
		throws RemoteException
	{
		android.os.Parcel parcel;
		android.os.Parcel parcel1;
		parcel = Parcel.obtain();
		parcel1 = Parcel.obtain();
		try
		{
			parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
			// transact returns false when the remote does not handle the code; the call then goes
			// to the registry default, if one is set. Otherwise readException rethrows any
			// exception the remote wrote into the reply.
			if(!mRemote.transact(2, parcel, parcel1, 0) && SafetyKeyboardCallbackRegistry.getDefaultImpl() != null)
			{
				SafetyKeyboardCallbackRegistry.getDefaultImpl().onKeyboardDismissed();
			}
			else
			{
				parcel1.readException();
			}
		}
		finally
		{
			// Recycling in finally returns both parcels to the pool even when transact or
			// readException throws. Neither may be touched afterwards.
			parcel1.recycle();
			parcel.recycle();
		}
	}

	@Override
	public final void onKeyboardReleased()
		throws RemoteException
	{
		android.os.Parcel parcel;
		android.os.Parcel parcel1;
		parcel = Parcel.obtain();
		parcel1 = Parcel.obtain();
		try
		{
			parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
			if(!mRemote.transact(5, parcel, parcel1, 0) && SafetyKeyboardCallbackRegistry.getDefaultImpl() != null)
			{
				SafetyKeyboardCallbackRegistry.getDefaultImpl().onKeyboardReleased();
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

	@Override
	public final void onKeyboardShown()
		throws RemoteException
	{
		android.os.Parcel parcel;
		android.os.Parcel parcel1;
		parcel = Parcel.obtain();
		parcel1 = Parcel.obtain();
		try
		{
			parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
			if(!mRemote.transact(1, parcel, parcel1, 0) && SafetyKeyboardCallbackRegistry.getDefaultImpl() != null)
			{
				SafetyKeyboardCallbackRegistry.getDefaultImpl().onKeyboardShown();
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

	@Override
	public final void onTouchPosition(float f, float f1)
		throws RemoteException
	{
		android.os.Parcel parcel;
		android.os.Parcel parcel1;
		parcel = Parcel.obtain();
		parcel1 = Parcel.obtain();
		try
		{
			parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
			// The two floats are read back positionally, so they must stay in f, f1 order.
			parcel.writeFloat(f);
			parcel.writeFloat(f1);
			if(!mRemote.transact(4, parcel, parcel1, 0) && SafetyKeyboardCallbackRegistry.getDefaultImpl() != null)
			{
				SafetyKeyboardCallbackRegistry.getDefaultImpl().onTouchPosition(f, f1);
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

	@Override
	public final void onKeyPressed(int i)
		throws RemoteException
	{
		android.os.Parcel parcel;
		android.os.Parcel parcel1;
		parcel = Parcel.obtain();
		parcel1 = Parcel.obtain();
		try
		{
			parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
			parcel.writeInt(i);
			if(!mRemote.transact(3, parcel, parcel1, 0) && SafetyKeyboardCallbackRegistry.getDefaultImpl() != null)
			{
				SafetyKeyboardCallbackRegistry.getDefaultImpl().onKeyPressed(i);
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
