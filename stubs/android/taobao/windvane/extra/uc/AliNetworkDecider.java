// Stand-in for WindVane's third-party network decider (not served): every request of the UC core
// may go through the third-party network.
package android.taobao.windvane.extra.uc;

public class AliNetworkDecider {
    public boolean useAliNetwork(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
