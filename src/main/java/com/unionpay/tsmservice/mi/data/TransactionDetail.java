/*
 * Carries one transaction's id, type, date, amount and order number across a Parcel as five
 * strings. The amount stays text and is never parsed.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TransactionDetailCreator();
    String transId;
    String transType;
    String transDate;
    String amount;
    String orderNo;

    /**
     * The order must match writeToParcel field for field. If transType were written before
     * transId, each would be read into the other.
     */
    public TransactionDetail(Parcel parcel) {
        this.transId = parcel.readString();
        this.transType = parcel.readString();
        this.transDate = parcel.readString();
        this.amount = parcel.readString();
        this.orderNo = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.transId);
        parcel.writeString(this.transType);
        parcel.writeString(this.transDate);
        parcel.writeString(this.amount);
        parcel.writeString(this.orderNo);
    }
}
