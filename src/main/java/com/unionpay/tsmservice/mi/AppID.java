/*
 * Parcelable holder for an app id and app key: writeToParcel writes appId then appKey, the Parcel
 * constructor reads them back in that order, and CREATOR rebuilds instances on the receiving side.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppIdCreator();
    String appId = "";
    String appKey = "";

    /**
     * Reads must follow writeToParcel's order; swapping either side would exchange id and key.
     */
    public AppID(Parcel parcel) {
        this.appId = parcel.readString();
        this.appKey = parcel.readString();
    }

    public AppID(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.appId);
        parcel.writeString(this.appKey);
    }
}
