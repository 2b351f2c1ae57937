/*
 * Checks that the BusinessApi singleton forwards each getter to the registered Host below. With no
 * delegate, every getter returns null, 0 or false instead of throwing. It also checks that
 * ACTION_STRIVE_SUCCESS is built from the package name Host's config returns.
 */
package com.didi.sdk.business.api.facade;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;

import com.didi.sdk.business.core.broadorder.api.serial.SerialConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BusinessApiTest {

    @Test
    public void b1_forwardsToTheRegisteredBusinessInfo() {
        BusinessApi api = BusinessApi.getInstance();
        // getInstance returns one shared instance, and each value checked comes straight from
        // Host.
        assertSame(api, BusinessApi.getInstance());
        assertSame(RuntimeEnvironment.getApplication(), api.getContext());
        assertEquals("app-7", api.getAppId());
        assertEquals(2, api.getPlatformType());
        assertTrue(api.isLoggedIn());
        assertEquals(-77.04, api.getLongitude(), 0);
        assertEquals("com.host.driver", api.getConfig().getPackageName());
    }

    @Test
    public void b1_withoutBusinessInfoEveryGetterFallsBack() throws Exception {
        // A fresh instance is made through the private constructor with its delegate field forced
        // to null, so the fallbacks are tested without disturbing the shared singleton.
        Constructor<BusinessApi> constructor = BusinessApi.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        BusinessApi api = constructor.newInstance();
        Field delegate = BusinessApi.class.getDeclaredField("delegate");
        delegate.setAccessible(true);
        delegate.set(api, null);

        assertNull(api.getContext());
        assertNull(api.getUid());
        assertNull(api.getConfig());
        assertEquals(0, api.getPlatformType());
        assertFalse(api.isLoggedIn());
        assertEquals(0d, api.getLatitude(), 0);
    }

    @Test
    public void b5_striveSuccessActionIsTheConfiguredPackageName() {
        // The constant is the package name from Host's config with .action_strive_success
        // appended.
        assertEquals("com.host.driver.action_strive_success", SerialConstants.ACTION_STRIVE_SUCCESS);
    }

    /** The host's BusinessInfo, registered for the service loader in the test resources. */
    public static class Host implements BusinessInfo {
        /**
         * Each getter returns a fixed value the tests assert on, and the two activity getters
         * return null.
         */
        public Context getContext() { return RuntimeEnvironment.getApplication(); }
        public String getAppId() { return "app-7"; }
        public String getAppName() { return "d"; }
        public String getCityName() { return "c"; }
        public String getToken() { return "tok"; }
        public int getPlatformType() { return 2; }
        public String getUserName() { return "n"; }
        public Activity getActivity() { return null; }
        public Activity getCurrentActivity() { return null; }
        public String getUid() { return "u1"; }
        public boolean isLoggedIn() { return true; }
        public double getLatitude() { return -12.05; }
        public double getLongitude() { return -77.04; }
        public int getVersionCode() { return 41; }
        public String getOsVersion() { return "o"; }
        public String getSessionId() { return "s"; }
        public String getAccessKey() { return "k"; }
        public String getChannel() { return "store"; }
        /**
         * BusinessConfig has a single abstract method here, so a lambda supplies the package name
         * that getConfig and the strive action read.
         */
        public BusinessConfig getConfig() { return () -> "com.host.driver"; }
    }
}
