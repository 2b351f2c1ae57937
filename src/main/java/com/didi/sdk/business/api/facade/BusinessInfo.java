/*
 * Lists what business code supplies to the platform: context and activities, app and user
 * identity, token, session and login state, location, version, channel and a BusinessConfig; the
 * Service annotation lets the foundation service loader find an implementation, which is how
 * BusinessApi gets its delegate.
 */
package com.didi.sdk.business.api.facade;

import android.app.Activity;
import android.content.Context;

/**
 * 业务线与平台交互, 平台获取业务信息的接口
 */
@com.didichuxing.foundation.spi.annotation.Service
public interface BusinessInfo {
    
    Context getContext();
    
    
    String getAppId();

    String getAppName();

    String getCityName();
    
    String getToken();     // token
    
    int getPlatformType();

    String getUserName();
    
    Activity getActivity();

    Activity getCurrentActivity();

    String getUid();

    boolean isLoggedIn();

    double getLatitude();

    double getLongitude();

    int getVersionCode();

    String getOsVersion();

    String getSessionId();

    String getAccessKey();

    String getChannel();

    BusinessConfig getConfig();

}
