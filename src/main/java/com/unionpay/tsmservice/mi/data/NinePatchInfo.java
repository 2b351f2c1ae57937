/*
 * Sends the bitmap across the Parcel first, as a Parcelable, and then the chunk as a byte array.
 */
package com.unionpay.tsmservice.mi.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A nine-patch image of the safety keyboard: the bitmap and its nine-patch chunk.
 */
public class NinePatchInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();
    Bitmap bitmap;
    byte[] chunk;

    public NinePatchInfo(Parcel parcel) {
        // Bitmap's class loader lets readParcelable find the Bitmap creator. A null bitmap or a
        // null chunk written by the matching write call reads back as null.
        this.bitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.chunk = parcel.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.bitmap, flags);
        parcel.writeByteArray(this.chunk);
    }
}
