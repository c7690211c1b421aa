// Stand-in for WindVane's built-in plugin set-up (not served): the built-in plugins are not
// served, so none is registered; the host's own plugins register through WVPluginManager.
package android.taobao.windvane.jsbridge.api;

public class WVAPI {
    private static volatile boolean setup;

    public static void setup() {
        setup = true;
    }

    public static boolean isSetup() {
        return setup;
    }
}
