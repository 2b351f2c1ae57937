/*
 * Reads a driver's identity, business type and location settings from a tracker context and an
 * optional session, and stores country and coordinate per driver so later calls can tell whether
 * either has changed. load must run before the getters are useful: until then token, driverId and
 * countryCode are null and bizType is -1. saveToPrefs and the isCountryUnchanged and
 * isCoordinateUnchanged checks all build their keys as driverId plus a fixed suffix, so they only
 * match values written under the same driverId. Keys are encoded with KeyCodec and values with
 * ValueCodec before storage, and values are decoded on read.
 */
package com.didichuxing.tracklib.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.ITrackerSession;
import com.didichuxing.tracklib.util.KeyCodec;
import com.didichuxing.tracklib.util.SpPrefs;
import com.kuaidadi.dss.codec.ValueCodec;

/** 司机身份与会话信息 */
public class DriverSession {
    private String token = null;
    private String driverId = null;
    private String countryCode;
    private String coordinate;
    /**
     * Stays -1 until a non-null context is loaded.
     */
    private int bizType = -1;
    private String sessionExtra;
    private int dataSourceType;
    /**
     * Either empty or "C", and set only in load; getDriverKey prepends it to driverId.
     */
    private String channelPrefix = "";

    /**
     * Passes no session, so sessionExtra keeps whatever an earlier load set.
     */
    public void load(ITrackerContext context) {
        this.load(context, null);
    }

    /**
     * A null context leaves every context-derived field as it was, while the session is still
     * applied on its own.
     */
    public void load(ITrackerContext context, ITrackerSession session) {
        if (context != null) {
            this.token = context.getToken();
            this.driverId = context.getDriverId();
            this.bizType = context.getBizType();
            this.dataSourceType = context.getDataSourceType();

            // Country and coordinate are only overwritten when the context returns a non-null
            // object, so an earlier value is kept otherwise.
            Country country = context.getCountry();
            if(country != null){
                this.countryCode = country.getCode();
            }

            GPSCoordinate coordinate = context.getGPSCoordinate();
            if (coordinate != null) {
                this.coordinate = coordinate.getValue();
            }
            // Both conditions must hold. Otherwise channelPrefix is cleared and getDriverKey
            // returns the raw driverId.
            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING
                    && this.bizType == TrackerConstants.ErrorCodes.HITCHHIKING_BIZ_TYPE) {
                this.channelPrefix = "C";
            } else {
                this.channelPrefix = "";
            }
        }
        if (session != null) {
            this.sessionExtra = session.getExtra();
        }
    }

    public String getToken() {
        return token;
    }

    /**
     * Example: driverId "123" with prefix "C" gives "C123", and with an empty prefix gives "123".
     */
    public String getDriverKey() {
        if (TextUtils.isEmpty(channelPrefix)){
            return driverId;
        }
        return channelPrefix + driverId;
    }

    public String getSessionExtra() {
        return sessionExtra;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    /**
     * Null or empty fields are skipped, which leaves any value already stored under that key in
     * place instead of clearing it.
     */
    public void saveToPrefs(Context context) {
        SharedPreferences.Editor editor = SpPrefs.getEditor(context);
        if (!TextUtils.isEmpty(countryCode)) {
            String key = driverId + TrackerConstants.DRIVER_COUNTRY_KEY;
            String encodedKey = KeyCodec.encode(key);
            String encodedValue = ValueCodec.encode(countryCode);
            editor.putString(encodedKey, encodedValue);
        }
        if (!TextUtils.isEmpty(coordinate)) {
            String key = driverId + TrackerConstants.DRIVER_COORDINATE_KEY;
            String encodedKey = KeyCodec.encode(key);
            String encodedValue = ValueCodec.encode(coordinate);
            editor.putString(encodedKey, encodedValue);
        }
        // apply commits both puts together and writes them to disk in the background.
        editor.apply();
    }

    private String readCountryFromPrefs(Context context) {
        String key = driverId + TrackerConstants.DRIVER_COUNTRY_KEY;
        String encodedKey = KeyCodec.encode(key);
        String encodedValue =
            SpPrefs.getPrefs(context).getString(encodedKey, null);
        return ValueCodec.decode(encodedValue);
    }

    private String readCoordinateFromPrefs(Context context) {
        String key = driverId + TrackerConstants.DRIVER_COORDINATE_KEY;
        String encodedKey = KeyCodec.encode(key);
        String encodedValue =
            SpPrefs.getPrefs(context).getString(encodedKey, null);
        return ValueCodec.decode(encodedValue);
    }

    /**
     * To notice a change, call this after load but before saveToPrefs, because saving a non-empty
     * country overwrites the stored value with the current one.
     */
    public boolean isCountryUnchanged(Context context) {
        return TextUtils.equals(countryCode, readCountryFromPrefs(context));
    }

    public boolean isCoordinateUnchanged(Context context) {
        return TextUtils.equals(coordinate, readCoordinateFromPrefs(context));
    }
}
