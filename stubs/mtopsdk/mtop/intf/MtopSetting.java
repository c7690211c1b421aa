// Stand-in for the MTOP client's settings (outside gateway, not served): app key index and app
// version per MTOP instance.
package mtopsdk.mtop.intf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MtopSetting {
    private static final Map<String, int[]> APP_KEY_INDEX = new ConcurrentHashMap<>();
    private static final Map<String, String> APP_VERSION = new ConcurrentHashMap<>();

    public static void setAppKeyIndex(String instanceId, int onlineIndex, int dailyIndex) {
        APP_KEY_INDEX.put(instanceId, new int[]{onlineIndex, dailyIndex});
    }

    public static void setAppVersion(String instanceId, String version) {
        if (version != null) {
            APP_VERSION.put(instanceId, version);
        }
    }

    public static String getAppVersion(String instanceId) {
        return APP_VERSION.get(instanceId);
    }
}
