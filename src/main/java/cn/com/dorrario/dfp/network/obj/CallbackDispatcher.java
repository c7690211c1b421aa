/*
 * Holds a queue of pending fingerprint callbacks and settles them all at once when a result
 * arrives. Callers register callbacks with addCallback while a request runs. When the network
 * layer calls dispatchResult, it ends the call timing. For any result except a cached success, it
 * also posts usage stats. It then drains the queue, sends each callback success or failure, and
 * sets the shared sdkEnabled flag. A single shared instance comes from the nested holder class.
 */
package cn.com.dorrario.dfp.network.obj;

import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.ResultCode;
import cn.com.dorrario.dfp.common.dict.StatLogType;
import cn.com.dorrario.dfp.common.report.DfpConstants;
import cn.com.dorrario.dfp.common.report.StatsReporter;
import cn.com.dorrario.dfp.task.TaskManager;
import cn.com.dorrario.dfp.util.Logger;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 回调处理类
 */
public class CallbackDispatcher {

    /**
     * Bounded to 1000 entries; add throws IllegalStateException once that many callbacks are
     * pending.
     */
    public final Queue<DFPCallback> callbacks = new LinkedBlockingDeque<>(1000);

    public static CallbackDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    private void uploadStats(ResultCode code) {
        // 上传统计
        Logger.info("upload stats:" + SdkConfig.getInstance().isUpload());
        if (SdkConfig.getInstance().isUpload()) {
            StatsReporter.getInstance().setStatusCode(code.getCode());
            final String report = StatsReporter.getInstance().buildStatsReport();
            TaskManager.getInstance().postStats(report, StatLogType.FINGER);
        }
        // 接口调用次数重置
        StatsReporter.getInstance().resetCallTimes();
    }

    /**
     * Called after each fingerprint attempt; every queued callback receives the same code, and the
     * queue is empty afterwards.
     */
    public void dispatchResult(ResultCode code) {
        Logger.info("code:" + code.getCode() + ",message:" + code.getMessage());
        StatsReporter.getInstance().markCallEnd();
        // A cached success skips the stats upload, so its call count is not reset here.
        if (!code.equals(ResultCode.CACHE_SUCCESS)) {
            uploadStats(code);
        }

        // SUCCESS and CACHE_SUCCESS go to onSuccess with the code's message; any other code goes
        // to onFailed with its code and message.
        while (callbacks.size() > 0) {
            DFPCallback callback = callbacks.poll();
            if (callback != null) {
                if (code.equals(ResultCode.SUCCESS) || code.equals(ResultCode.CACHE_SUCCESS)) {
                    callback.onSuccess(code.getMessage());
                } else {
                    callback.onFailed(code.getCode(), code.getMessage());
                }
            }
        }
        // Runs only after the queue is drained, whatever the result.
        DfpConstants.sdkEnabled = true;
    }

    public synchronized void addCallback(DFPCallback callback) {
        callbacks.add(callback);
    }

    public static class InstanceHolder {
        public static final CallbackDispatcher instance = new CallbackDispatcher();

        public static CallbackDispatcher getInstance() {
            return instance;
        }
    }

}
