// Stand-in for the UC WebView SDK's core set-up (not served): keeps the third-party network
// adapter and decider that a UC core would send its requests through.
package com.uc.webview.export.extension;

public class UCCore {
    private static Object networkAdapter;
    private static Object networkDecider;

    public static void setThirdNetwork(Object adapter, Object decider) {
        networkAdapter = adapter;
        networkDecider = decider;
    }

    public static Object getNetworkAdapter() {
        return networkAdapter;
    }

    public static Object getNetworkDecider() {
        return networkDecider;
    }
}
