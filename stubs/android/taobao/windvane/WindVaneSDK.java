// Stand-in for WindVane's set-up (not served): keeps the environment, the host parameters and the
// log switch.
package android.taobao.windvane;

import android.content.Context;
import android.taobao.windvane.config.EnvEnum;
import android.taobao.windvane.config.WVAppParams;

public class WindVaneSDK {
    private static EnvEnum env = EnvEnum.ONLINE;
    private static WVAppParams params;
    private static Context context;
    private static boolean log;

    public static void setEnvMode(EnvEnum mode) {
        env = mode;
    }

    public static EnvEnum getEnvMode() {
        return env;
    }

    public static void init(Context ctx, WVAppParams appParams) {
        context = ctx;
        params = appParams;
    }

    public static boolean isInitialized() {
        return params != null;
    }

    public static WVAppParams getParams() {
        return params;
    }

    public static void openLog(boolean open) {
        log = open;
    }

    public static boolean isLogOpen() {
        return log;
    }
}
