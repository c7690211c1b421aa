/*
 * Keeps one shared cached thread pool and queues the SDK's background work on it: config fetching,
 * statistics posting, fingerprint upload, pre-collection and ccid requests. Each method that
 * queues work first recreates the pool if it is null or shut down, so work queued after shutdown()
 * still runs. preCollect() stores the pre-collection Future in a field that start() later reads
 * and waits on, so preCollect() must run before start().
 */
package cn.com.dorrario.dfp.task;

import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.StatLogType;
import cn.com.dorrario.dfp.common.listener.TextListener;
import cn.com.dorrario.dfp.common.report.DfpConstants;
import cn.com.dorrario.dfp.util.Logger;
import cn.com.dorrario.dfp.task.worker.CcidFetchTask;
import cn.com.dorrario.dfp.task.worker.ConfigFetchTask;
import cn.com.dorrario.dfp.task.worker.DataUploadTask;
import cn.com.dorrario.dfp.task.worker.PreCollectTask;
import cn.com.dorrario.dfp.task.worker.StatsPostTask;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskManager {
    public ExecutorService executor;
    public Future<?> preCollectResult;

    /**
     * INSTANCE is created when this holder class is first initialized, which happens on the first
     * getInstance() call, and the JVM's class-initialization rules make that creation happen once.
     */
    public static class SingletonHolder {
        public static final TaskManager INSTANCE = new TaskManager();

        public static TaskManager getInstance() {
            return INSTANCE;
        }
    }

    public static TaskManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void fetchConfig(TextListener callback) {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
        // The worker tasks extend Thread but are only handed to the pool as Runnables, so their
        // run() executes on a pool thread and they are never started as threads of their own.
        Thread thread = new ConfigFetchTask(callback);
        executor.execute(thread);
    }

    /**
     * 上传内置的统计
     */
    public void postStats(final String report, StatLogType logType) {
        Logger.debug("post stats first:" + logType.getCode());
        // FINGER reports are dropped while uploading is off in SdkConfig, and CCID reports are
        // dropped unless ccid is both enabled and allowed to upload.
        if (StatLogType.FINGER.equals(logType) && !SdkConfig.getInstance().isUpload()) {
            return;
        }
        if (StatLogType.CCID.equals(logType) && (!SdkConfig.getInstance().isCcidEnabled() || !SdkConfig.getInstance().isCcidUpload())) {
            return;
        }
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
        Logger.debug("post stats" + logType.getCode());
        Thread thread = new StatsPostTask(report, logType);
        executor.execute(thread);
    }

    /**
     * 上传指纹
     */
    public void uploadData(Map<String, String> params) {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
        executor.execute(new DataUploadTask(params));
    }

    /**
     * 异步预采集
     */
    public TaskManager preCollect() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
        Thread task = new PreCollectTask();
        // submit is used instead of execute so that a Future is kept for start() to wait on.
        preCollectResult = executor.submit(task);
        return this;
    }

    /**
     * Reports, on the pool, the outcome of the pre-collection that preCollect() queued.
     */
    public void start(final TextListener callback) {
        // The current Future is copied so that a later preCollect() that replaces the field does
        // not change which run this listener reports on.
        final Future<?> result = preCollectResult;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // get() blocks this pool thread until PreCollectTask ends. An exception thrown
                    // inside the task arrives wrapped in an ExecutionException, and a null message
                    // reaches onFailure as the text "null" through String.valueOf.
                    result.get();
                    callback.onSuccess("");
                } catch (Exception e) {
                    callback.onFailure(String.valueOf(e.getMessage()));
                }
            }
        });
    }

    public void requestCcid() {
        // CcidFetchTask sets reportEnabled to false while it works and reportCcid sets it back to
        // true, so a call made while a request is still in progress queues nothing.
        if (DfpConstants.reportEnabled) {
            if (executor == null || executor.isShutdown()) {
                executor = Executors.newCachedThreadPool();
            }
            executor.execute(new CcidFetchTask());
        }
    }

    public void shutdown() {
        // Tasks that are already queued still finish, and the next method that queues work creates
        // a new pool.
        if (null != executor && !executor.isShutdown() && !executor.isTerminated()) {
            executor.shutdown();
        }
    }
}
