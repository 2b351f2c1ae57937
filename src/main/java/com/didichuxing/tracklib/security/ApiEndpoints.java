package com.didichuxing.tracklib.security;

/** Gateway API method names. */
public interface ApiEndpoints {

    /** Server time endpoint */
    String TIME_PATH = "kop.time";

    /** Heartbeat endpoint */
    String HEARTBEAT_PATH = "pf.dss.heatbeat";

    /** Heartbeat with IMU endpoint */
    String HEARTBEAT_IMU_PATH = "pf.dss.heartbeatWithIMU";

    /** Upload risk info endpoint */
    String UPLOAD_RISK_INFO_PATH = "pf.dss.uploadRiskInfo";

    /** Get driving warn data by location */
    String GET_WARN_DATA_PATH = "dss.xuanwu.b.getDrivingWarnDataByLocation";

    /** Get rule info */
    String GET_RULE_INFO_PATH = "pf.dss.getRuleInfo";

    /** Start journey endpoint */
    String START_JOURNEY_PATH = "pf.dss.startJourney";

    /** End journey endpoint */
    String END_JOURNEY_PATH = "pf.dss.endJourney";

    /** Report driver info endpoint */
    String REPORT_DRIVER_INFO_PATH = "pf.dss.reportDriverInfo";

    /** Report collision endpoint */
    String REPORT_COLLISION_PATH = "pf.dss.reportCollision";

    /** Report sudden info endpoint */
    String REPORT_SUDDEN_INFO_PATH = "pf.dss.reportSuddenInfo";

    /** Report driving risk endpoint */
    String REPORT_DRIVING_RISK_PATH = "pf.dss.reportDrivingRisk";

    /** Report risk behavior endpoint */
    String REPORT_RISK_BEHAVIOR_PATH = "pf.dss.reportRiskBehavior";

    /**
     * Start and end distraction calls are separate methods, sent as a pair.
     */
    String START_DISTRACTION_PATH = "pf.dss.startDistraction";

    String END_DISTRACTION_PATH = "pf.dss.endDistraction";

    String DISTRACTION_EXEMPT_PATH = "pf.dss.distractionExempt";

    /**
     * Method names are exact strings that the gateway matches. Prefixes such as "pf.dss",
     * "lj.dss.d" and "dss.xuanwu.b" differ between methods and must be kept as written.
     */
    String RIDE_SAFE_CALL_PATH = "lj.dss.d.rideSafeCall";

    String RIDE_SAFE_POINTS_PATH = "lj.dss.d.rideSafePoints";

    /**
     * Uses the same "dss.xuanwu.b" prefix as GET_WARN_DATA_PATH.
     */
    String REPORT_BUMP_ALERT_PATH = "dss.xuanwu.b.reportBumpAlert";
}
