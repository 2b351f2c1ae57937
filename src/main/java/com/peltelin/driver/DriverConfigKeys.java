/*
 * Holds the string keys used to read configuration values, one constant per key. Constant names
 * and their string values differ in spelling and case, so any lookup must use the value, not the
 * name.
 */
package com.peltelin.driver;

public interface DriverConfigKeys {
    String timeSpeedParam = "timeSpeedParam";
    // api 日志
    String apiLog = "api_log";
    String timeInterval = "time_interval";
    /**
     * This value starts with capitals and keeps mixed case, unlike most keys here, so it must be
     * matched exactly.
     */
    String dcomponetAudioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";
    String driverUploadLocationMaxNumber = "driver_upload_location_max_number";
    String driverPreferencesOptimization = "driver_preferences_optimization";
    // DB_WAL_MODE 开关
    String driverDbWalModeToggle = "driver_db_wal_mode_toggle";
    String driverUpdateCityIdConfig = "driver_update_city_id_config";
    // idc 降级开关
    String driverIdcDegradeToggle = "driver_idcDegrade_toggle";
    // 司机后台开关
    String driverDaemonToggle = "driver_daemon_toggle";
}
