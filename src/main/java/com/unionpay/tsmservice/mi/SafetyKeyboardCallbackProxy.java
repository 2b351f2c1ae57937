/*
 * Client-side proxy for the safety-keyboard callback. Each of the five methods writes the
 * OnSafetyKeyboardCallback interface token plus any arguments into freshly obtained parcels and
 * sends them through mRemote under its own transaction code. If transact returns false and
 * SafetyKeyboardCallbackRegistry has a default implementation, the same call goes to that object;
 * otherwise reply.readException rethrows any exception recorded by the remote side. Parcels are
 * recycled in finally, so nothing is kept between calls except the binder.
 */
package com.unionpay.tsmservice.mi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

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
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try
		{
			data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
			// Transaction codes are shown 1, dismissed 2, key pressed 3, touch 4, released 5; each
			// must match the receiving stub's dispatch, or the call reaches the wrong handler.
			if(!mRemote.transact(2, data, reply, 0) && SafetyKeyboardCallbackRegistry.getDefaultImpl() != null)
			{
				SafetyKeyboardCallbackRegistry.getDefaultImpl().onKeyboardDismissed();
			}
			else
			{
				reply.readException();
			}
		}
		finally
		{
			// Recycling in finally returns both parcels to the pool even when transact or
			// readException throws; neither may be used afterwards.
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void onKeyboardReleased()
		throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try
		{
			data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
			if(!mRemote.transact(5, data, reply, 0) && SafetyKeyboardCallbackRegistry.getDefaultImpl() != null)
			{
				SafetyKeyboardCallbackRegistry.getDefaultImpl().onKeyboardReleased();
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

	@Override
	public final void onKeyboardShown()
		throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try
		{
			data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
			if(!mRemote.transact(1, data, reply, 0) && SafetyKeyboardCallbackRegistry.getDefaultImpl() != null)
			{
				SafetyKeyboardCallbackRegistry.getDefaultImpl().onKeyboardShown();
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

	@Override
	public final void onTouchPosition(float x, float y)
		throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try
		{
			data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
			// The two floats are read back positionally, so they must stay in x, y order.
			data.writeFloat(x);
			data.writeFloat(y);
			// transact returns false when the remote side does not handle the code; only then, and
			// only with a registered default, is the local fallback called with the same
			// coordinates.
			if(!mRemote.transact(4, data, reply, 0) && SafetyKeyboardCallbackRegistry.getDefaultImpl() != null)
			{
				SafetyKeyboardCallbackRegistry.getDefaultImpl().onTouchPosition(x, y);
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

	@Override
	public final void onKeyPressed(int key)
		throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try
		{
			data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
			// The key follows the token as a single int, which the receiving side must read as
			// exactly one int.
			data.writeInt(key);
			if(!mRemote.transact(3, data, reply, 0) && SafetyKeyboardCallbackRegistry.getDefaultImpl() != null)
			{
				SafetyKeyboardCallbackRegistry.getDefaultImpl().onKeyPressed(key);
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
