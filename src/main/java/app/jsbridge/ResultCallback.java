package app.jsbridge;

/**
 * A result callback interface of WebViewJavascriptBridge
 */
public interface ResultCallback {

    /**
     * Called with the result as a single string; no separate status is passed.
     */
    void onCallBack(String data);
}
