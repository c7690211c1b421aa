// Stand-in for WindVane's script bridge (not served): runs a plugin call on the page's plugin
// instance; an unknown plugin or action fails with WindVane's "HY_NO_HANDLER" answer.
package android.taobao.windvane.jsbridge;

public class WVJsBridge {
    private static final WVJsBridge INSTANCE = new WVJsBridge();
    public static final String NO_HANDLER = "{\"ret\":[\"HY_NO_HANDLER\"]}";
    private volatile boolean inited;

    public static WVJsBridge getInstance() {
        return INSTANCE;
    }

    public void init() {
        inited = true;
    }

    public boolean isInited() {
        return inited;
    }

    public void exCallMethod(WVPluginEntryManager entryManager, WVCallMethodContext context,
                             IJsApiFailedCallBack failed, IJsApiSucceedCallBack succeed) {
        WVApiPlugin plugin = entryManager == null || context == null ? null : entryManager.getEntry(context.objectName);
        WVCallBackContext callback = new WVCallBackContext(context == null ? null : context.webview, succeed, failed);
        if (plugin == null || !plugin.execute(context.methodName, context.params, callback)) {
            callback.error(NO_HANDLER);
        }
    }
}
