/*
 * Carries appName, appVersion, appIcon and appAid across a Parcel as four strings.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SeAppDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();
    String appName;
    String appVersion;
    String appIcon;
    String appAid;

    /**
     * Reads in the same order writeToParcel writes. A null string written by writeString reads
     * back as null, so no field is guaranteed non-null.
     */
    public SeAppDetail(Parcel parcel) {
        this.appName = parcel.readString();
        this.appVersion = parcel.readString();
        this.appIcon = parcel.readString();
        this.appAid = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.appName);
        parcel.writeString(this.appVersion);
        parcel.writeString(this.appIcon);
        parcel.writeString(this.appAid);
    }
}
