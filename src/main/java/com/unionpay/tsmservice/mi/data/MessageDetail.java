/*
 * Carries one message's id, dates, priority, window size and content across a Parcel as six
 * strings, with no parsing.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MessageDetailCreator();
    String messageId;
    String messageDate;
    String expirationDate;
    String messagePriority;
    String windowSize;
    String content;

    /**
     * Reads in the exact order writeToParcel writes. If one field is added or moved on one side
     * only, every later string is read into the wrong field.
     */
    public MessageDetail(Parcel parcel) {
        this.messageId = parcel.readString();
        this.messageDate = parcel.readString();
        this.expirationDate = parcel.readString();
        this.messagePriority = parcel.readString();
        this.windowSize = parcel.readString();
        this.content = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Nothing here writes file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.messageId);
        parcel.writeString(this.messageDate);
        parcel.writeString(this.expirationDate);
        parcel.writeString(this.messagePriority);
        parcel.writeString(this.windowSize);
        parcel.writeString(this.content);
    }
}
