// Stand-in for the windmill runtime's per-page bridge options (not served): the options a page
// object carries into the runtime, and the performance log of a launch or page render (named
// stages with their times, app fields and extra data).
package com.taobao.windmill.bridge;

import android.os.SystemClock;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BridgeOptions {
    public final Map<String, Object> options = new HashMap<>();

    private final long createTime = SystemClock.elapsedRealtime();
    private final Map<String, Long> stages = new LinkedHashMap<>();
    private final Map<String, Object> extraData = new HashMap<>();
    private final Map<String, String> fields = new LinkedHashMap<>();

    public long getCreateTime() {
        return createTime;
    }

    /** Time since these options were made. */
    public long getTime() {
        return SystemClock.elapsedRealtime() - createTime;
    }

    public void addStage(String stage) {
        recordStage(stage);
    }

    public synchronized void recordStage(String stage) {
        stages.put(stage, SystemClock.elapsedRealtime());
    }

    public Map<String, Object> getExtraData() {
        return extraData;
    }

    public void setAppId(String appId) {
        fields.put("appId", appId);
    }

    public void setTemplateAppId(String templateAppId) {
        fields.put("templateAppId", templateAppId);
    }

    public void setAppVersion(String version) {
        fields.put("appVersion", version);
    }

    public void setAppStatus(String status) {
        fields.put("appStatus", status);
    }

    public void setOrgUrl(String orgUrl) {
        fields.put("orgUrl", orgUrl);
    }

    /** The log as JSON: the fields, each stage's time after creation, and the extra data. */
    public synchronized String getPerfLog() {
        JSONObject log = new JSONObject();
        try {
            for (Map.Entry<String, String> e : fields.entrySet()) {
                log.put(e.getKey(), e.getValue());
            }
            JSONObject stageLog = new JSONObject();
            for (Map.Entry<String, Long> e : stages.entrySet()) {
                stageLog.put(e.getKey(), e.getValue() - createTime);
            }
            log.put("stages", stageLog);
            log.put("extra", new JSONObject(extraData));
        } catch (org.json.JSONException ignored) {
        }
        return log.toString();
    }
}
