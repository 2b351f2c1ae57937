/*
 * Carries a package name, jarVersionCode, info and signature across a Parcel as four strings.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UpdateInfoCreator();
    String packageName;
    String jarVersionCode;
    String info;
    String signature;

    /**
     * Reads in the same order writeToParcel writes. This class only carries the signature string
     * and checks nothing about it.
     */
    public UpdateInfo(Parcel parcel) {
        this.packageName = parcel.readString();
        this.jarVersionCode = parcel.readString();
        this.info = parcel.readString();
        this.signature = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.packageName);
        parcel.writeString(this.jarVersionCode);
        parcel.writeString(this.info);
        parcel.writeString(this.signature);
    }
}
