/*
 * Fetches the SDK config on a pool thread. It stores the config with a "#" and the current millis
 * appended in both SdkConfig and FingerprintStore, then gives the raw message, without that
 * suffix, to the listener.
 */
package cn.com.dorrario.dfp.task.worker;

import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.listener.TextListener;
import cn.com.dorrario.dfp.common.report.ErrorInfo2;
import cn.com.dorrario.dfp.network.request.DfpNetworkManager;
import cn.com.dorrario.dfp.storage.FingerprintStore;

public class ConfigFetchTask extends Thread{
    public final TextListener callback;

    public ConfigFetchTask(TextListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        super.run();
        ErrorInfo2 result = DfpNetworkManager.getInstance().getConfig();
        String message = result.getMessage();
        // A non-null message means the fetch worked. An exception thrown while storing the config
        // still ends in onFailure.
        if (message != null) {
            try {
                String config = message + "#" + System.currentTimeMillis();
                SdkConfig.getInstance().setSdkConfigRaw(config);
                FingerprintStore.getInstance().saveConfig(config);
                callback.onSuccess(message);
            } catch (Exception e) {
                callback.onFailure("get config failed: " + e.getMessage());
            }
        } else {
            // The error may be null, and in that case the failure text carries no detail.
            if (result.getError() == null) {
                callback.onFailure("get config failed");
            } else {
                callback.onFailure("get config failed:" + result.getError().getMessage());
            }
        }
    }
}
