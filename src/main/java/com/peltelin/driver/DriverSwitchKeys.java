/*
 * Extends the configuration keys with switch, entrance and alert-text keys, so code that refers to
 * DriverSwitchKeys sees every DriverConfigKeys constant as well. Each value is a plain lookup
 * string whose spelling, including mixed case such as "alertText", must match exactly.
 */
package com.peltelin.driver;

public interface DriverSwitchKeys extends DriverConfigKeys {
    String h5EntranceUrl = "h5_entrance_url";
    String timeOfEntrySavePowerMode = "time_of_entry_save_power_mode";
	String driverOrderServingFinish = "driver_order_serving_finish";
	// 恢复出车开关
	String driverRecoveryTravel = "driver_recovery_travel";
	String driverAndroidAudioUploadService = "driver_android_audio_upload_service";
	// 悬浮窗开关
	String driverFloatViewToggle = "driver_float_view_toggle";
	//不允许访问外部存储文案
    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";
	//无权限提示文案
    String nopermissionAlertText = "nopermission_alertText";
	//麦克风无权限文案开关
    String driverMicrophoneNopermissionAlertTextToggle = "driver_microphone_nopermission_alertText_toggle";

    /**
     * The value repeats the constant name in snake case, keeping the hh prefix as it is.
     */
    String hhDriverGoingEndchargePolicy = "hh_driver_going_endcharge_policy";
    // 检查定位权限开关
    String driverCheckLocationPermissionToggle = "driver_check_location_permission_toggle";
    String driverUploadUrlCheckToggle = "driver_upload_url_check_toggle";
    /**
     * These two keys only name where an activity setting is looked up; they do not refer to any
     * activity class.
     */
    String driverStartTargetActivity = "driver_start_target_activity";
    String driverEntranceActivity = "driver_entrance_activity";
}
