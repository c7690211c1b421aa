// Stand-in for the analytics SDK's task controller (the SDK class is not in the sources): one worker pool for reports and one
// scheduler for the periodic checks.
package com.talnorex.analytics.controller;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskController implements IController {
    private static final TaskController INSTANCE = new TaskController();
    private ExecutorService executor;
    private ScheduledExecutorService scheduler;

    public static TaskController getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void doInit() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(2);
        }
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
    }

    /** Null when the controller is not initialised. */
    public synchronized Future<?> submit(Runnable task) {
        if (executor == null || executor.isShutdown() || task == null) {
            return null;
        }
        return executor.submit(task);
    }

    /** Runs task every periodMs after initialDelayMs; null when the controller is not initialised. */
    public synchronized ScheduledFuture<?> schedule(Runnable task, long initialDelayMs, long periodMs) {
        if (scheduler == null || scheduler.isShutdown() || task == null || periodMs <= 0) {
            return null;
        }
        return scheduler.scheduleAtFixedRate(task, initialDelayMs, periodMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void onDestroy() {
        if (executor != null) {
            executor.shutdown();
        }
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }
}
