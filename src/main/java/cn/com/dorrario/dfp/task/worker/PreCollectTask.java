/*
 * Runs FeatureDict.preCollect on a pool thread unless SdkConfig reports the SDK as paused.
 */
package cn.com.dorrario.dfp.task.worker;

import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.FeatureDict;

public class PreCollectTask extends Thread{
    @Override
    public void run() {
        if (!SdkConfig.getInstance().isPaused()) {
            FeatureDict.preCollect();
        }
    }
}
