// Stand-in for WindVane's per-page plugin instances (not served): a registered plugin is made once
// for the page on its first call; results and destruction are passed on to the made plugins.
package android.taobao.windvane.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.taobao.windvane.webview.IWVWebView;

import java.util.HashMap;
import java.util.Map;

public class WVPluginEntryManager {
    private final Context context;
    private final IWVWebView webView;
    private final Map<String, WVApiPlugin> entries = new HashMap<>();

    public WVPluginEntryManager(Context context, IWVWebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public synchronized WVApiPlugin getEntry(String name) {
        WVApiPlugin plugin = entries.get(name);
        if (plugin == null) {
            Class<? extends WVApiPlugin> type = WVPluginManager.getPluginClass(name);
            if (type == null) {
                return null;
            }
            try {
                plugin = type.newInstance();
            } catch (Exception e) {
                return null;
            }
            plugin.initialize(context, webView);
            entries.put(name, plugin);
        }
        return plugin;
    }

    public IWVWebView getWebView() {
        return webView;
    }

    public synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (WVApiPlugin plugin : entries.values()) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    public synchronized void onDestroy() {
        for (WVApiPlugin plugin : entries.values()) {
            plugin.onDestroy();
        }
        entries.clear();
    }
}
