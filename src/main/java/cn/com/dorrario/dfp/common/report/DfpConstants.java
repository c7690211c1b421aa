/*
 * Shared JSON key names and fixed values used when building reports and URLs, plus three mutable
 * static fields that hold process-wide state.
 */
package cn.com.dorrario.dfp.common.report;

public class DfpConstants {

    public static final String BSK = "bsk";

    public static final String BSE = "bse";

    public static final String INPUT_ITEM = "inputItem";

    public static final String TIMESTAMP = "timestamp";

    /**
     * Separator between the config JSON and its timestamp in the cached raw string.
     * SdkConfig.parseSdkConfig splits on the same literal character.
     */
    public static final String SEPARATOR = "#";

    public static String cachedValue = "";

    public static final String DATA = "data";

    /**
     * Must equal the sdkVersion literal that SdkConfig.getSdkConfigUrl appends; the two change
     * together.
     */
    public static final String SDK_VERSION = "7.2.3";

    /**
     * Sent as the channel query value in the SdkConfig URLs, and as the platform field in both
     * StatsReporter reports.
     */
    public static final String CHANNEL = "AND";

    public static final String CARRIER = "carrier";

    public static final String IS_VPN = "isVPN";

    public static final String IS_PROXY = "isProxy";

    public static final String CC_APP_ID = "ccAppID";

    public static final String CCID = "CCID";

    public static final String CREATE_TIME = "createTime";

    public static final String CCID_UPDATE_TIME = "ccidUpdateTime";

    public static final String SIGNATURE_TIME = "signatureTime";

    public static final String ERROR_CODE = "errorCode";
    public static final String ERROR_MSG = "errorMsg";

    /**
     * volatile so that a write made on one thread is seen by reads on others without locking;
     * reportEnabled below works the same way.
     */
    public static volatile boolean sdkEnabled = true;

    public static volatile boolean reportEnabled = true;

    public static final String PLATFORM = "platform";

    public static final String STATUS_CODE = "statusCode";

    public static final String CUST_ID = "custID";

    public static final String DFP_UUID = "dfpUUID";

    public static final String PACKAGE_NAME = "packageName";

    public static final String NETWORK_TYPE = "networkType";

    public static final String SDK_VERSION_KEY = "sdkVersion";

    public static final String CALL_TIME = "callTime";

    public static final String GENERATE_TIME = "generateTime";

    public static final String COLLECT_TIME = "collectTime";

    public static final String CCID_TIME = "ccidTime";

    public static final String CCID_WAIT = "ccidWait";

    public static final String CCID_COLLECTED = "ccidCollected";

}
