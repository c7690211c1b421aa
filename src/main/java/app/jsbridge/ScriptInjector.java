package app.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.logging.Logger;

/**
 * Helpers of the WebViewJavascriptBridge protocol: the page answers a call by loading
 * "wvjbscheme://return/&lt;function&gt;/&lt;data&gt;", and the bridge script is injected from the app's
 * assets.
 */
public class ScriptInjector {

    private static final String RETURN_DATA = "wvjbscheme://return/";
    private static final String FETCH_QUEUE = RETURN_DATA + "_fetchQueue/";
    private static final String JS_CALL_PREFIX = "javascript:WebViewJavascriptBridge.";

    /** The function name of a return URL, which keys the waiting callback. */
    public static String extractCallbackId(String url) {
        String[] functionAndData = url.replace(RETURN_DATA, "").split("/");
        return functionAndData.length >= 1 ? functionAndData[0] : null;
    }

    /** The data of a return URL, or null when it carries none. */
    public static String extractPayload(String url) {
        if (url.startsWith(FETCH_QUEUE)) {
            return url.replace(FETCH_QUEUE, "");
        }
        String[] functionAndData = url.replace(RETURN_DATA, "").split("/");
        if (functionAndData.length >= 2) {
            StringBuilder data = new StringBuilder();
            for (int i = 1; i < functionAndData.length; i++) {
                if (i > 1) {
                    data.append('/');
                }
                data.append(functionAndData[i]);
            }
            return data.toString();
        }
        return null;
    }

    /** The callback key of a bridge call URL, e.g. "_fetchQueue" for "javascript:WebViewJavascriptBridge._fetchQueue();". */
    public static String createCallbackKey(String jsUrl) {
        return jsUrl.replace(JS_CALL_PREFIX, "").replaceAll("\\(.*\\);", "");
    }

    /** Runs the script of the asset at path in the page. */
    public static void inject(WebView view, String path) {
        String script = readAsset(view.getContext(), path);
        if (script == null) {
            Logger.INSTANCE.error("[JSBridge] script asset not found: " + path);
            return;
        }
        view.loadUrl("javascript:" + script);
    }

    private static String readAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            StringBuilder script = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // lines that are only comments are left out: the script runs as one line
                if (!line.matches("^\\s*//.*")) {
                    script.append(line);
                }
            }
            return script.toString();
        } catch (IOException e) {
            return null;
        }
    }
}
