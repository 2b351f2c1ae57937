/*
 * Parcelable creator for SeAppDetail. The generic Object-returning methods forward to typed
 * helpers that read an instance through the Parcel constructor or allocate an array of the given
 * length.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
    SeAppDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readSeAppDetail(parcel);
    }

    public final SeAppDetail readSeAppDetail(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] newSeAppDetailArray(int size) {
        return new SeAppDetail[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return newSeAppDetailArray(size);
    }
}
