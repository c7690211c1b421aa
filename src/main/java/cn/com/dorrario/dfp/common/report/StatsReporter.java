/*
 * A singleton that records wall-clock start and end times for phases of an SDK call and turns them
 * into two JSON reports. Callers mark each phase through the mark methods. buildStatsReport reads
 * the call, collect, generate and ccid durations, then clears them with resetCallTimes.
 * buildErrorReport reads the signature and error durations, then clears them with resetErrorTimes.
 * All fields are plain instance state shared by every user of INSTANCE, so a report reflects
 * whatever marks were made since the last reset.
 */
package cn.com.dorrario.dfp.common.report;

import cn.com.dorrario.dfp.cache.collector.AppInfoCollector;
import cn.com.dorrario.dfp.cache.collector.NetworkFeatureCollector;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.CollectMode;
import cn.com.dorrario.dfp.common.dict.FeatureDict;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class StatsReporter {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    public static final StatsReporter INSTANCE = new StatsReporter();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public long callStart; //API调用开始时间
    public long callEnd; // API调用结束时间
    public long collectStart; //收集开始时间
    public long collectEnd; //收集结束时间
    public int statusCode; //响应码
    public long generateStart; //生成开始时间
    public long generateEnd; //生成结束时间
    public long ccidStart; //获取ccid开始时间
    public long ccidEnd; //获取ccid获取结束时间
    public long errorStart; //报错开始时间
    public long errorEnd; //报错结束时间
    public long signatureStart; //签名开始时间
    public long signatureEnd; //签名结束时间
    public int ccidCollected; // 是否采集过ccid

    /**
     * 构造错误推送报文
     */
    public String buildErrorReport(int errorCode, String errorMsg) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Read first because the mode decides below whether the detailed fields are added. The
            // base fields always go in.
            int ccidUploadMode = SdkConfig.getInstance().getCcidUploadMode();
            jsonObject.put(DfpConstants.CREATE_TIME, System.currentTimeMillis());
            jsonObject.put(DfpConstants.PLATFORM, DfpConstants.CHANNEL);
            jsonObject.put(DfpConstants.CUST_ID, SdkConfig.getInstance().getCustId());
            jsonObject.put(DfpConstants.SDK_VERSION_KEY, DfpConstants.SDK_VERSION);
            jsonObject.put(DfpConstants.CC_APP_ID, SdkConfig.getInstance().getCcAppId());
            jsonObject.put(DfpConstants.ERROR_CODE, errorCode);
            // Only in stats mode are the uuid, network features, durations and message added. In
            // any other mode, errorMsg is not sent at all.
            if (CollectMode.STATS_MODE.getCode() == ccidUploadMode) {
                jsonObject.put(DfpConstants.DFP_UUID, SdkConfig.getInstance().getUuid());
                jsonObject.put(DfpConstants.NETWORK_TYPE, FeatureDict.getValueByName(DfpConstants.NETWORK_TYPE));
                jsonObject.put(DfpConstants.CARRIER, FeatureDict.getValueByName(DfpConstants.CARRIER));
                jsonObject.put(DfpConstants.IS_VPN, FeatureDict.getValueByName(DfpConstants.IS_VPN));
                jsonObject.put(DfpConstants.IS_PROXY, FeatureDict.getValueByName(DfpConstants.IS_PROXY));
                // A phase never marked gives 0 minus 0, which is 0. A start marked without an end
                // goes negative; for example, a start of 1000 and an end of 0 gives -1000.
                jsonObject.put(DfpConstants.SIGNATURE_TIME, signatureEnd - signatureStart);
                // The errorStart to errorEnd span is reported under the generateTime key.
                jsonObject.put(DfpConstants.GENERATE_TIME, errorEnd - errorStart);
                jsonObject.put(DfpConstants.ERROR_MSG, errorMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even if a put failed, so the next error report starts from zero durations.
        resetErrorTimes();
        // Serialized through the instrumentation wrapper's toString rather than
        // jsonObject.toString().
        return NBSJSONObjectInstrumentation.toString(jsonObject);
    }


    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void markCallStart() {
        callStart = System.currentTimeMillis();
    }

    public void setCcidCollected(int ccidCollected) {
        this.ccidCollected = ccidCollected;
    }

    public void markCallEnd() {
        callEnd = System.currentTimeMillis();
    }

    public void markCollectStart() {
        collectStart = System.currentTimeMillis();
    }

    public void markCollectEnd() {
        collectEnd = System.currentTimeMillis();
    }

    public void markGenerateStart() {
        generateStart = System.currentTimeMillis();
    }

    public void markGenerateEnd() {
        generateEnd = System.currentTimeMillis();
    }

    public void markCcidStart() {
        ccidStart = System.currentTimeMillis();
    }

    public void markCcidEnd() {
        ccidEnd = System.currentTimeMillis();
    }

    public void markErrorStart() {
        errorStart = System.currentTimeMillis();
    }

    public void markErrorEnd() {
        errorEnd = System.currentTimeMillis();
    }

    public void markSignatureStart() {
        signatureStart = System.currentTimeMillis();
    }

    public void markSignatureEnd() {
        signatureEnd = System.currentTimeMillis();
    }

    /**
     * 构造监控报文
     */
    public String buildStatsReport() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(DfpConstants.STATUS_CODE, statusCode);
            jsonObject.put(DfpConstants.PLATFORM, DfpConstants.CHANNEL);
            jsonObject.put(DfpConstants.CUST_ID, SdkConfig.getInstance().getCustId());
            jsonObject.put(DfpConstants.DFP_UUID, SdkConfig.getInstance().getUuid());
            jsonObject.put(DfpConstants.PACKAGE_NAME, AppInfoCollector.getInstance().getValue(FeatureDict.PACKAGE_NAME));
            jsonObject.put(DfpConstants.NETWORK_TYPE, NetworkFeatureCollector.getInstance().getValue(FeatureDict.NETWORK_TYPE));
            jsonObject.put(DfpConstants.SDK_VERSION_KEY, DfpConstants.SDK_VERSION);
            // Each duration is end minus start. For example, callStart 1000 and callEnd 1450 give
            // a callTime of 450.
            jsonObject.put(DfpConstants.CALL_TIME, callEnd - callStart);
            jsonObject.put(DfpConstants.GENERATE_TIME, generateEnd - generateStart);
            jsonObject.put(DfpConstants.COLLECT_TIME, collectEnd - collectStart);
            // The ccid time is 0 when ccid never started. If it started but never ended,
            // collectEnd is used as the end; for example, a start of 2000 and a collectEnd of 2600
            // give 600.
            long ccidEnd = 0;
            if (ccidStart != 0) {
                ccidEnd = this.ccidEnd == 0 ? collectEnd : this.ccidEnd;
            }
            jsonObject.put(DfpConstants.CCID_TIME, ccidEnd - ccidStart);
            jsonObject.put(DfpConstants.CCID_WAIT, SdkConfig.getInstance().isCcidWait() ? "1" : "0");
            // resetCallTimes does not clear this value, so it persists across stats reports until
            // resetErrorTimes runs.
            jsonObject.put(DfpConstants.CCID_COLLECTED, ccidCollected);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        resetCallTimes();
        return NBSJSONObjectInstrumentation.toString(jsonObject);

    }

    /**
     * Clears everything buildStatsReport reads except ccidCollected.
     */
    public void resetCallTimes() {
        callStart = 0;
        callEnd = 0;
        collectStart = 0;
        collectEnd = 0;
        statusCode = 0;
        generateStart = 0;
        generateEnd = 0;
        ccidStart = 0;
        ccidEnd = 0;
    }

    /**
     * Also clears ccidCollected, which only buildStatsReport reads. Building an error report
     * therefore resets the flag that the next stats report would send.
     */
    public void resetErrorTimes() {
        errorStart = 0;
        errorEnd = 0;
        signatureStart = 0;
        signatureEnd = 0;
        ccidCollected = 0;
    }
}
