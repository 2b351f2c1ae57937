/*
 * Recreates MessageDetail objects from a Parcel through its Parcel constructor. The untyped
 * Parcelable.Creator methods forward to typed helpers, so callers holding this class get
 * MessageDetail results without casting.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
    MessageDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readMessageDetail(parcel);
    }

    public final MessageDetail readMessageDetail(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    /**
     * Slots start out null; a negative size throws NegativeArraySizeException.
     */
    public final MessageDetail[] newMessageDetailArray(int size) {
        return new MessageDetail[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return newMessageDetailArray(size);
    }
}
