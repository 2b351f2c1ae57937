/*
 * Rebuilds NinePatchInfo objects for Android's Parcelable mechanism. createFromParcel and newArray
 * delegate to typed methods that call the Parcel constructor or allocate a NinePatchInfo array, so
 * typed callers skip the Object casts.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
    NinePatchInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readNinePatchInfo(parcel);
    }

    public final NinePatchInfo readNinePatchInfo(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] newNinePatchInfoArray(int size) {
        return new NinePatchInfo[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return newNinePatchInfoArray(size);
    }
}
