/*
 * Millisecond timings for the periodic stored-report check and id reset, plus the preference key
 * holding the last reset time.
 */
package com.talnorex.analytics.config;

public class TimeConstant {
    public static final long CHECK_INSTANT_ERR_INTERVAL_MIN = 30 * 1000L;
    public static final long CHECK_INSTANT_ERR_INTERVAL_DEFAULT = 60 * 1000L;
    public static final long CHECK_INSTANT_REPORT_INITIAL_DELAY = 0;

    /**
     * Three days is 259,200,000 ms.
     */
    public static final long RESET_ID_INTERVAL = 3 * 24 * 60 * 60 * 1000L; // 3 days 毫秒单位

    public static final String SP_KEY_RESET_ID_TIME = "resetIdTime";
    public static final long SP_DEF_VAL_RESET_ID_TIME = 0L;
}
