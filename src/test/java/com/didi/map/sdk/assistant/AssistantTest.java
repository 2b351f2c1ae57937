/*
 * Checks AudioPermissionChecker, which grants audio only when both the RECORD_AUDIO permission and
 * the app-ops record-audio mode allow it, and which turns the AudioSwitchManager state off when it
 * grants. The file also covers the ROM restriction read from BusinessConfig, the AppContextHolder
 * fallback, the version log line and JsonUtils.fromJson2. setUp turns the switch on before each
 * test. tearDown restores SDK_INT and clears the restriction, since both are static and would leak
 * into later tests.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import com.didi.map.sdk.assistant.action.JsonUtils;
import com.didi.map.sdk.assistant.audio.AudioSwitchManager;
import com.didi.map.sdk.assistant.business.BusinessConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    private Application app;
    /**
     * Read when the test instance is built, so tearDown can undo the SDK_INT override made in the
     * ROM test.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AudioSwitchManager.getInstance(app).setState(true);
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        BusinessConfig.getInstance().setRomRestrictionEnabled(false);
    }

    @Test
    public void a1_grantedOnlyWhenPermissionAndAppOpsAllow_thenSwitchOff() {
        // A granted check switches the shared audio switch off, and the next assertion reads that
        // back.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(new AudioPermissionChecker(app).hasAudioPermission());
        assertFalse(AudioSwitchManager.getInstance(app).getState());
    }

    @Test
    public void a1_appOpsOrPackageDenialMeansNotPermitted_switchUntouched() {
        AudioPermissionChecker checker = new AudioPermissionChecker(app);
        // Without the permission the check fails. With the permission but app-ops set to
        // MODE_IGNORED for this uid and package, it still fails. A denial leaves the switch on,
        // and a null context also yields false.
        assertFalse(checker.hasAudioPermission());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_RECORD_AUDIO, Binder.getCallingUid(),
                app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertFalse(checker.hasAudioPermission());
        assertTrue(AudioSwitchManager.getInstance(app).getState());
        assertFalse(new AudioPermissionChecker(null).hasAudioPermission());
    }

    @Test
    public void a1_romRestrictionOnlyOnOldOppoVivoWhenSwitchOn() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioPermissionChecker checker = new AudioPermissionChecker(app);
        // With the brand set and the restriction enabled, the current SDK still passes. At SDK 25
        // the check fails, and disabling the restriction lets it pass again.
        ShadowBuild.setBrand("OPPO");
        BusinessConfig.getInstance().setRomRestrictionEnabled(true);
        assertTrue(checker.hasAudioPermission());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        assertFalse(checker.hasAudioPermission());
        BusinessConfig.getInstance().setRomRestrictionEnabled(false);
        assertTrue(checker.hasAudioPermission());
    }

    @Test
    public void a2_contextHolderVersionLogAndJson() {
        // The holder returns the application rather than the base context passed in, and the later
        // null does not clear it.
        AppContextHolder.setAppContext(app.getBaseContext());
        AppContextHolder.setAppContext(null);
        assertSame(app, AppContextHolder.getAppContext());

        VersionLogger.logVersion();
        // logVersion writes one line under the V_INFO tag, and the first entry is compared in
        // full.
        assertEquals("v1:0.0.511.1 build_app_type:driver",
                ShadowLog.getLogsForTag("V_INFO").get(0).msg);

        Map<?, ?> map = JsonUtils.fromJson2("{\"a\":\"b\"}", Map.class);
        assertEquals("b", map.get("a"));
        // A null JSON string yields null rather than an exception.
        assertNull(JsonUtils.fromJson2(null, Map.class));
    }
}
