// Stand-in for WindVane's debug tools switch (WindVane is not served).
package android.taobao.windvane.debug;

public class WVDebug {
    private static volatile boolean on;

    public static void init() {
        on = true;
    }

    public static boolean isOn() {
        return on;
    }
}
