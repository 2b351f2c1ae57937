/*
 * Parcelable.Creator for Amount: createFromParcel delegates to createAmount, which builds an
 * Amount from the parcel, and newArray delegates to createAmountArray for typed arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator
	implements Parcelable.Creator
{

	public final Amount createAmount(Parcel parcel)
	{
		return new Amount(parcel);
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return createAmount(parcel);
	}

	public final Amount[] createAmountArray(int size)
	{
		return new Amount[size];
	}

	@Override
	public final Object[] newArray(int size)
	{
		return createAmountArray(size);
	}

}
