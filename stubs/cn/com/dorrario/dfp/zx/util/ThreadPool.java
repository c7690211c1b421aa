// Stand-in for the device-fingerprint SDK's carrier-id worker pool (not in the sources).
package cn.com.dorrario.dfp.zx.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadPool() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
