/*
 * Collects device features into a shared map and hands them once to a callback. start resets the
 * run, arms a timeout that forces delivery, and copies base info into the map. It then reads each
 * configured element name through FeatureDict and delivers at once, unless a CCID is still
 * expected. In that case, updateCcid fills the CCID fields and delivers later, or the timer does.
 * The finished flag lets the callback fire at most once per run, whichever path reaches finish
 * first, and all three entry points synchronize on the single instance.
 */
package cn.com.dorrario.dfp.cache;

import android.text.TextUtils;

import cn.com.dorrario.dfp.cache.collector.BaseInfoCollector;
import cn.com.dorrario.dfp.callback.ResultCallback;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.FeatureDict;
import cn.com.dorrario.dfp.common.report.CollectResult;
import cn.com.dorrario.dfp.common.report.DfpConstants;
import cn.com.dorrario.dfp.common.report.StatsReporter;
import cn.com.dorrario.dfp.storage.FingerprintStore;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public class FeatureCollector {
    /**
     * Replaced on every start, and cancelled and set to null by finish.
     */
    public volatile Timer timer;
    public volatile ResultCallback callback;
    public final ConcurrentHashMap<String, String> features = new ConcurrentHashMap<>();
    public volatile boolean finished = false;
    public volatile boolean initialized = false;

    public static class Holder {
        public static final FeatureCollector INSTANCE = new FeatureCollector();
        public static FeatureCollector getInstance() { return INSTANCE; }
    }
    public static FeatureCollector getInstance() { return Holder.getInstance(); }

    public synchronized void start(ResultCallback callback) {
        features.clear();
        finished = false;
        initialized = false;
        this.callback = callback;

        // Deliver whatever has been collected once the timeout elapses
        if (timer != null) {
            // Cancelling the earlier run's timer keeps its pending timeout from ending this run,
            // since finished has just been reset to false.
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() { finish(null); }
        }, SdkConfig.getInstance().getHalfDelay());

        JSONArray elements = SdkConfig.getInstance().getElements();
        features.putAll(BaseInfoCollector.getInstance().getBaseInfo());

        Exception error = null;
        try {
            for (int i = 0; i < elements.length(); i++) {
                if (finished) break;
                String key = elements.getString(i);
                String value = FeatureDict.getValueByName(key);
                // Missing or empty values are skipped, so their keys are absent from the result
                // map.
                if (value != null && !TextUtils.isEmpty(value)) {
                    features.put(key, value);
                }
            }
        } catch (Exception e) {
            // The error reaches the callback only if delivery happens in this method; on the
            // waiting path, the later finish call passes null.
            error = e;
            e.printStackTrace();
        }

        // Wait for the CCID to arrive via updateCcid when it is required and not yet known
        if (!TextUtils.isEmpty(FingerprintStore.getInstance().getUdid())
                || !SdkConfig.getInstance().hasElement("CCID")
                || features.containsKey("CCID")
                || !SdkConfig.getInstance().isCcidEnabled()
                || !SdkConfig.getInstance().isCcidWait()) {
            // Any one of these conditions delivers now. Delivery waits only when no UDID is
            // stored, CCID is configured, enabled and set to wait, and CCID has not been collected
            // yet.
            finish(error);
        } else {
            StatsReporter.getInstance().markCcidStart();
        }
        // Set last, so updateCcid delivers only once a run's start has returned.
        initialized = true;
    }

    public synchronized void finish(Exception error) {
        // Makes repeat calls from the timer, start or updateCcid do nothing after the first
        // delivery.
        if (finished) return;
        finished = true;

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (callback != null) {
            callback.onResult(new CollectResult(features, error));
            // Cleared so the callback is called once and not kept after delivery.
            callback = null;
        }
    }

    public synchronized void updateCcid(String ccidData) {
        if (!SdkConfig.getInstance().isCcidEnabled()) return;
        // Ignored after delivery, after a CCID is already stored, or for empty input.
        if (features.containsKey("CCID") || finished || TextUtils.isEmpty(ccidData)) return;

        // Expected format: "<ccid>#<updateTime>"
        String[] parts = ccidData.split("#");
        // For example, "abc#170" splits into "abc" and "170". "abc#" splits into one part because
        // split drops trailing empty strings, and "a#b#c" gives three, so both are rejected.
        if (parts.length != 2) return;

        String ccid = parts[0];
        String ccidUpdateTime = parts[1];
        // The raw string is cached even when none of the three keys below is configured.
        DfpConstants.cachedValue = ccidData;

        if (SdkConfig.getInstance().hasElement("CCID")) {
            features.put("CCID", ccid);
        }
        if (SdkConfig.getInstance().hasElement("ccidUpdateTime")) {
            features.put("ccidUpdateTime", ccidUpdateTime);
        }
        if (SdkConfig.getInstance().hasElement("ccAppID")) {
            features.put("ccAppID", SdkConfig.getInstance().getCcAppId());
        }

        StatsReporter.getInstance().markCcidEnd();
        StatsReporter.getInstance().setCcidCollected(1);

        // Before any start has completed, the values are only stored, and a later start clears the
        // map.
        if (initialized) {
            finish(null);
        }
    }
}
