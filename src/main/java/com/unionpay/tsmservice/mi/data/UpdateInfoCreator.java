/*
 * Parcelable creator for UpdateInfo: reading goes through UpdateInfo's Parcel constructor, and
 * array creation returns a typed UpdateInfo array whose slots all start null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
    UpdateInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readUpdateInfo(parcel);
    }

    public final UpdateInfo readUpdateInfo(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    public final UpdateInfo[] newUpdateInfoArray(int size) {
        return new UpdateInfo[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return newUpdateInfoArray(size);
    }
}
