// Stand-in for the MTOP client's global settings (not served): the app's channel id (ttid).
package mtopsdk.mtop.global;

public class SDKConfig {
    private static final SDKConfig INSTANCE = new SDKConfig();
    private String globalTtid = "";

    public static SDKConfig getInstance() {
        return INSTANCE;
    }

    public String getGlobalTtid() {
        return globalTtid;
    }

    public void setGlobalTtid(String ttid) {
        globalTtid = ttid == null ? "" : ttid;
    }
}
