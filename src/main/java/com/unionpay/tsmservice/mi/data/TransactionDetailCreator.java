/*
 * Restores TransactionDetail objects from a Parcel and allocates TransactionDetail arrays. The
 * interface methods return Object types and forward to the typed helpers, which are public so
 * callers can get typed results directly.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
    TransactionDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readTransactionDetail(parcel);
    }

    public final TransactionDetail readTransactionDetail(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] newTransactionDetailArray(int size) {
        return new TransactionDetail[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return newTransactionDetailArray(size);
    }
}
