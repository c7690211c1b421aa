// Stand-in for the windmill runtime's UI executor (not served): runs tasks on the main thread.
package com.taobao.windmill.rt.runtime;

import android.os.Handler;
import android.os.Looper;

public class RuntimeExecutor {
    private static final RuntimeExecutor INSTANCE = new RuntimeExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RuntimeExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        main.post(task);
    }
}
