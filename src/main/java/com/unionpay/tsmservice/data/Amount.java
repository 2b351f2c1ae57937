/*
 * Carries an order's amounts and currency code across a Parcel as four strings. The constructor
 * reads them in the same order writeToParcel writes them, so the two methods must change together.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Amount implements Parcelable {
    /**
     * The Parcelable framework looks up this field by name to rebuild Amount instances from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new AmountCreator();
    String orderAmount;
    String discountAmount;
    String payAmount;
    String currencyCode;

    public Amount(Parcel parcel) {
        this.orderAmount = parcel.readString();
        this.discountAmount = parcel.readString();
        this.payAmount = parcel.readString();
        this.currencyCode = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.orderAmount);
        parcel.writeString(this.discountAmount);
        parcel.writeString(this.payAmount);
        parcel.writeString(this.currencyCode);
    }
}
