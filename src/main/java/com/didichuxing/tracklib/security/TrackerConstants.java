package com.didichuxing.tracklib.security;

/**
 * Holds only compile-time constants. Any string key changed here no longer matches data already
 * stored or configured under the old value.
 */
public class TrackerConstants {

    public static final String SDK_VERSION = "CJ-1.0.0";

    /** 组件常量 */
    // 无效数值
    public static final String INVALID_VALUE = "-1";
    /**
     * The device-id file, key, authority suffix and column names are separate constants, so
     * changing one does not change the others.
     */
    public static final String DEVICE_ID_FILE_NAME = "device_id.txt";
    public static final String DEVICE_ID_KEY = "device_id";
    public static final String DEVICE_ID_AUTHORITY_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String COLUMN_DEVICE_ID_KEY = "COLUMN_DEVICE_ID";
    public static final String SECURITY_TRACKER_PATH = "/security_tracker/";

    /** Storage name constants */
    public interface StorageNames {
        /** Database name */
        String DATABASE_NAME = "security_tracker_database";
        /** Requests store name */
        String REQUESTS_STORE_NAME = "security_tracker_requests";
    }

    /** MMKV instance constants */
    public interface MmkvNames {
        /** MMKV instance ID */
        String NAME = "security_tracker_mmkv";
    }

    /** Charset */
    public static final String CHARSET_NAME = "UTF-8";

    /** Driver shared preferences keys */
    public static final String DRIVER_INFO_KEY = "SP_DRIVER_INFO";
    /**
     * DriverSession prefixes the driver id before encoding, e.g. driver "42" gives
     * "42SP_KEY_DRIVER_COUNTRY", so each driver has its own entry.
     */
    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";
    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";
    /** Shared preferences key for warn data version */
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";
    /** Shared preferences key for warn data */
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";
    /** Shared preferences key for the last warning city */
    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";

    /** Call record shared preferences key */
    public static final String CALL_RECORD_KEY = "SP_CALL_RECORD";

    /**
     * Phone-event storage key, kept apart from the background-event key below.
     */
    public static final String EVENT_PHONE_KEY = "SP_EVENT_PHONE";

    /** Background event shared preferences key */
    public static final String EVENT_BACKGROUND_KEY = "SP_EVENT_BACKGROUND";

    /** Driver name shared preferences key */
    public static final String DRIVER_NAME_KEY = "SP_DRIVER_NAME";

    /**
     * Larger values mean higher priority from NONE (0) up to MAX (4). The two negative values sit
     * below NONE so they never compare as a real priority.
     */
    public interface PriorityCodes {
        /** Maximum queue priority */
        public static final int PRIORITY_MAX = 4;
        /** Urgent priority */
        public static final int PRIORITY_URGENT = 3;
        /** High priority */
        public static final int PRIORITY_HIGH = 2;
        /** Normal priority */
        public static final int PRIORITY_NORMAL = 1;
        /** No priority */
        public static final int PRIORITY_NONE = 0;
        /** Invalid value */
        public static final int PRIORITY_INVALID = -2;
        /** Uninitialized value */
        public static final int PRIORITY_UNSET = -1;
    }

    /**
     * Phases run 1 to 4 in order; UNKNOWN is -1 so it stays outside that range.
     */
    public interface PhaseCodes {
        /** Early phase */
        public static final int PHASE_START = 1;
        /** Middle phase */
        public static final int PHASE_MID = 2;
        /** Late phase */
        public static final int PHASE_END = 3;
        /** Latest phase */
        public static final int PHASE_LATE = 4;
        /** Phase unknown */
        public static final int PHASE_UNKNOWN = -1;
    }

    /**
     * Levels rise with severity, from 1 to 3.
     */
    public interface LevelCodes {
        /** Low count warning */
        public static final int LEVEL_LOW = 1;
        /** High count warning */
        public static final int LEVEL_HIGH = 2;
        /** Critical count warning */
        public static final int LEVEL_CRITICAL = 3;
    }

    /**
     * IDLE is 0, so a zero code reads as an empty queue.
     */
    public interface EventCodes {
        /** Queue is empty */
        public static final int IDLE = 0;
        /** Queue has started */
        public static final int START = 1;
        /** Queue has paused */
        public static final int PAUSE = 2;
        /** Queue has resumed */
        public static final int RESUME = 3;
        /** Queue has finished */
        public static final int STOP = 4;
        /** Queue has exceeded alarm level */
        public static final int ALARM = 5;
    }

    /**
     * Same values as SwitchFlags: DISABLED is 1, ENABLED is 2, and 0 is neither.
     */
    public interface SwitchFlagsAlt {
        /** Disabled state */
        public static final int DISABLED = 1;
        /** Enabled state */
        public static final int ENABLED = 2;
    }

    public interface SwitchFlags {
        /** Disabled state */
        public static final int DISABLED = 1;
        /** Enabled state */
        public static final int ENABLED = 2;
    }

    /**
     * UNKNOWN_ERROR is 9, not 5, so 5 to 8 are unused.
     */
    public interface ResultCodes {
        /** No result */
        public static final int NONE = 0;
        /** Success */
        public static final int SUCCESS = 1;
        /** Partial success */
        public static final int PARTIAL = 2;
        /** Operation failed */
        public static final int FAILED = 3;
        /** Request timed out */
        public static final int TIMEOUT = 4;
        /** Unknown error */
        public static final int UNKNOWN_ERROR = 9;
    }

    /**
     * FLOOR and CEILING (-200, 200) lie outside LOWER and UPPER (-100, 100), so a value can be
     * outside the range yet inside the hard limits.
     */
    public interface ScoreRanges {
        /** Lower bound for score range */
        public static final int SCORE_LOWER = -100;
        /** Upper bound for score range */
        public static final int SCORE_UPPER = 100;
        /** Zero score */
        public static final int SCORE_ZERO = 0;
        /** Minimum score floor */
        public static final int SCORE_FLOOR = -200;
        /** Maximum score ceiling */
        public static final int SCORE_CEILING = 200;
    }

    /**
     * TIMEOUT_MS is in milliseconds: 5000 is five seconds.
     */
    public interface WarnDataLimits {
        /** Request timeout in milliseconds */
        public static final int TIMEOUT_MS = 5000;
        /** Maximum batch size for submissions */
        public static final int MAX_BATCH_SIZE = 10;
        /** Maximum retry attempts */
        public static final int MAX_RETRIES = 3;
    }

    /**
     * Each BITMASK_n is a single bit and can be ORed into a mask. The _ALT, _EXTRA and _SPARE
     * names equal the same bit, so a mask cannot tell them apart.
     */
    public interface ConfigKeys {
        public static final int BITMASK_1 = 1 << 0;
        public static final int BITMASK_1_ALT = 1;
        public static final int BITMASK_1_EXTRA = 1;
        public static final int BITMASK_1_SPARE = 1;
        public static final int BITMASK_2 = 1 << 1;
        public static final int BITMASK_4 = 1 << 2;
        public static final int BITMASK_8 = 1 << 3;
        public static final int BITMASK_16 = 1 << 4;
        public static final int BITMASK_32 = 1 << 5;
        public static final int BITMASK_32_ALT = 32;
        public static final int BITMASK_64 = 1 << 6;
        public static final int BITMASK_128 = 1 << 7;
        public static final int BITMASK_256 = 1 << 8;
        public static final int BITMASK_512 = 1 << 9;
        public static final int BITMASK_1024 = 1 << 10;

        /**
         * These strings are remote-config keys and must match the configured names exactly.
         */
        public static final String BIZ_CONFIG_KEY = "tracks_biz_config_android";
        public static final String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        public static final String ENABLE_LOG_KEY = "enable_log";
        public static final String NETWORK_CACHE_KEY = "enable_network_cache";
        public static final String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        public static final String OMEGA_LIMIT_COMMON_KEY = "omega_limit_common";
        public static final String OMEGA_LIMIT_HEART_BEAT_KEY = "omega_limit_heart_beat";

        public static final String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";
        public static final String OPEN_CONFIG_GULF_KEY = "tracks_open_config_gulf_android";

        public static final String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
    }

    /**
     * 0x103 is 259. DriverSession adds the "C" key prefix only when bizType equals it and the app
     * source is DIDI_HITCHHIKING.
     */
    public interface ErrorCodes {
        // hitchhiking
        public static final int HITCHHIKING_BIZ_TYPE = 0x103;
    }
}
