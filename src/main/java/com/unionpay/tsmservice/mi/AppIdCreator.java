/*
 * Rebuilds AppID objects from a Parcel for Android's Parcelable machinery, and makes empty AppID
 * arrays of a requested size.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

final class AppIdCreator implements Parcelable.Creator {
    AppIdCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AppID(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppID[size];
    }
}
