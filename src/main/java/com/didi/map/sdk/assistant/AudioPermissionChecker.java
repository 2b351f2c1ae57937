/*
 * Decides whether the app may record audio, requiring both the package permission grant and an
 * AppOps mode of MODE_ALLOWED. AppOps is asked through the public string-based checkOp on API 23
 * and up, through reflection on the hidden int-based checkOp on API 19 to 22, and skipped below
 * 19. An exception in the grant check reads as denied, but one in either AppOps path leaves
 * MODE_ALLOWED and reads as allowed.
 */
package com.didi.map.sdk.assistant;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.didi.map.sdk.assistant.log.Logger;
import com.didi.map.sdk.assistant.audio.AudioSwitchManager;
import com.didi.map.sdk.fullscreen.DeviceInfo;
import com.didichuxing.security.safecollector.AppIdProvider;
import com.peltelin.driver.util.IpAddressUtil;
import com.didi.map.sdk.assistant.business.BusinessConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AudioPermissionChecker {
    private static final String logTag = "AudioPermissionChecker";
    private final Context context;

    public AudioPermissionChecker(Context context) {
        this.context = context;
    }

    /**
     * The brand gate returns before any permission check, so on matching devices the
     * AudioSwitchManager state is left untouched.
     */
    public boolean hasAudioPermission() {
        // Old OPPO / vivo ROMs are treated as not permitted when the business switch is on
        if ((DeviceInfo.getBrand().equals("oppo") || DeviceInfo.getBrand().equals("vivo"))
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.O && BusinessConfig.getInstance().isRomRestrictionEnabled()) {
            return false;
        }
        boolean hasPermission = hasPermission(Manifest.permission.RECORD_AUDIO);
        // Only a granted result writes false to AudioSwitchManager's state; a denied result
        // changes nothing, and a null context skips the write.
        if (hasPermission) {
            Context context = this.context;
            if (context != null) {
                AudioSwitchManager.getInstance(context).setState(false);
            }
        }
        return hasPermission;
    }

    /**
     * Both checks must pass; for example a permission granted to the package but set to
     * MODE_IGNORED in AppOps gives false.
     */
    public boolean hasPermission(String permission) {
        return checkSelfPermission(permission) && checkRuntimePermission(permission);
    }

    /**
     * Any exception, such as one from a null context, leaves the result false, so a failure here
     * reads as denied.
     */
    private boolean checkSelfPermission(String permission) {
        boolean hasPermission = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hasPermission = ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                hasPermission = PermissionChecker.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
            }
        } catch (Exception e) {
            Logger.getInstance().log(logTag, "Failed to check pkgPermis. " + e.getMessage());
        }
        return hasPermission;
    }

    private boolean checkRuntimePermission(String permission) {
        // AppOpsManager is only available from API 19, so older releases pass this stage
        // unconditionally.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        AppOpsManager appOpsManager = (AppOpsManager) IpAddressUtil.getSystemService(context, Context.APP_OPS_SERVICE);
        // With no AppOps service available the stage is treated as passed, not failed.
        if (appOpsManager == null) {
            Logger.getInstance().log(logTag, "checkRuntimePermission canceled.");
            return true;
        }
        // Both branches resolve the package name through AppIdProvider; only MODE_ALLOWED counts,
        // so MODE_IGNORED, MODE_ERRORED or MODE_DEFAULT all yield false.
        int result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? checkOpsPermissionApi23(appOpsManager, permission, AppIdProvider.getPackageName(context))
                : checkOpsPermissionApi19(appOpsManager, permission, AppIdProvider.getPackageName(context));

        return result == AppOpsManager.MODE_ALLOWED;
    }


    /**
     * Reads the hidden OP_ integer constant reflectively, then invokes the hidden checkOp(int,
     * int, String); any reflection failure is logged and MODE_ALLOWED is returned.
     */
    private static int checkOpsPermissionApi19(AppOpsManager appOpsManager, String permission, String packageName) {
        int result = AppOpsManager.MODE_ALLOWED;
        try {
            String opField = toAppOpsFieldName(permission);
            Field declaredField = AppOpsManager.class.getDeclaredField(opField);
            declaredField.setAccessible(true);
            int op = (int) declaredField.get(appOpsManager);

            Method checkOpMethod = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            checkOpMethod.setAccessible(true);
            // Binder.getCallingUid() returns this process's own uid when not handling an incoming
            // binder call.
            result = (int) checkOpMethod.invoke(appOpsManager, op, Binder.getCallingUid(), packageName);
        } catch (Exception e) {
            Logger.getInstance().log(logTag, "Failed to checkOpsPermission for targetApi 19. " + e.getMessage());
        }
        return result;
    }

    /**
     * Only RECORD_AUDIO maps to a field name; any other permission throws, which the caller
     * catches and reports as allowed.
     */
    private static String toAppOpsFieldName(String permission) {
        String name;
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                name = "OP_RECORD_AUDIO";
                break;

            default:
                name = null;
                break;
        }

        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Failed to convert permission to AppOps field name. " + permission);
        }
        return name;
    }

    private static int checkOpsPermissionApi23(AppOpsManager appOpsManager, String permission, String packageName) {
        int result = AppOpsManager.MODE_ALLOWED;
        try {
            String op = toAppOpsString(permission);
            result = appOpsManager.checkOp(op, Binder.getCallingUid(), packageName);
        } catch (Exception e) {
            Logger.getInstance().log(logTag, "Failed to checkOpsPermission for targetApi 23. " + e.getMessage());
        }

        return result;
    }

    /**
     * Same single mapping as toAppOpsFieldName, but to the public OPSTR_RECORD_AUDIO string used
     * by the API 23 path.
     */
    private static String toAppOpsString(String permission) {
        String opString;
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                opString = AppOpsManager.OPSTR_RECORD_AUDIO;
                break;
            default:
                opString = null;
                break;
        }

        if (TextUtils.isEmpty(opString)) {
            throw new IllegalArgumentException("Failed to convert permission to AppOps string. " + permission);
        }
        return opString;
    }
}
