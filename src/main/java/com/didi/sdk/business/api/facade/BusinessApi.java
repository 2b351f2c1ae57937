/*
 * Each getter answers from the delegate when one exists and otherwise returns a fixed default:
 * null for objects, false for isLoggedIn and zero for the numeric values. The delegate is fetched
 * a single time, while the lone instance is being constructed, so every later call sees the
 * outcome of that one lookup.
 */
package com.didi.sdk.business.api.facade;

import android.app.Activity;
import android.content.Context;

/**
 * Singleton facade that forwards to the {@link BusinessInfo} implementation found by the service loader.
 */
public final class BusinessApi implements BusinessInfo {
    
    /**
     * Holder idiom: the JVM initializes this class, and so builds INSTANCE and runs the service
     * lookup, only on the first getInstance call, and class initialization makes that construction
     * happen exactly once even across threads.
     */
    private static final class InstanceHolder {
        
        static final BusinessApi INSTANCE = new BusinessApi();
    }
    
    /**
     * Final and never reassigned, so if get() yields null here the facade keeps returning defaults
     * for as long as the class stays loaded.
     */
    private final BusinessInfo delegate =
            com.didichuxing.foundation.spi.ServiceLoader.load(BusinessInfo.class).get();
    
    /**
     * Private so that getInstance is the only way to reach the facade.
     */
    private BusinessApi() {
        
    }
    
    public static final BusinessApi getInstance() {
        return InstanceHolder.INSTANCE;
    }
    
    @Override
    public final Context getContext() {
        return this.delegate != null ? this.delegate.getContext() : null;
    }
    
    @Override
    public final String getAccessKey() {
        return this.delegate != null ? this.delegate.getAccessKey() : null;
    }
    
    @Override
    public final String getAppId() {
        return this.delegate != null ? this.delegate.getAppId() : null;
    }
    
    @Override
    public final String getAppName() {
        return this.delegate != null ? this.delegate.getAppName() : null;
    }
    
    @Override
    public final String getCityName() {
        return this.delegate != null ? this.delegate.getCityName() : null;
    }
    
    @Override
    public final String getToken() {
        return this.delegate != null ? this.delegate.getToken() : null;
    }
    
    @Override
    public final int getPlatformType() {
        return this.delegate != null ? this.delegate.getPlatformType() : 0;
    }
    
    @Override
    public final String getUserName() {
        return this.delegate != null ? this.delegate.getUserName() : null;
    }
    
    @Override
    public final Activity getActivity() {
        return this.delegate != null ? this.delegate.getActivity() : null;
    }
    
    @Override
    public final Activity getCurrentActivity() {
        return this.delegate != null ? this.delegate.getCurrentActivity() : null;
    }
    
    @Override
    public final String getUid() {
        return this.delegate != null ? this.delegate.getUid() : null;
    }
    
    @Override
    public final boolean isLoggedIn() {
        // Short-circuit: with no delegate this reports false without calling through.
        return this.delegate != null && this.delegate.isLoggedIn();
    }

    @Override
    public final double getLatitude() {
        // The 0 fallback is also a real coordinate, so callers cannot tell a missing delegate from
        // a position at zero latitude or longitude.
        return this.delegate != null ? this.delegate.getLatitude() : 0d;
    }

    @Override
    public final double getLongitude() {
        return this.delegate != null ? this.delegate.getLongitude() : 0d;
    }

    @Override
    public final int getVersionCode() {
        return this.delegate != null ? this.delegate.getVersionCode() : 0;
    }

    @Override
    public final String getOsVersion() {
        return this.delegate != null ? this.delegate.getOsVersion() : null;
    }

    @Override
    public final String getSessionId() {
        return this.delegate != null ? this.delegate.getSessionId() : null;
    }

    @Override
    public final String getChannel() {
        return this.delegate != null ? this.delegate.getChannel() : null;
    }

    @Override
    public final BusinessConfig getConfig() {
        return this.delegate != null ? this.delegate.getConfig() : null;
    }
}
