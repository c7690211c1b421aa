// Stand-in for WindVane's callback of one plugin call (not served): success or error with a JSON
// result, handed to the caller's callbacks.
package android.taobao.windvane.jsbridge;

import android.taobao.windvane.webview.IWVWebView;

public class WVCallBackContext {
    private final IWVWebView webview;
    private final IJsApiSucceedCallBack succeed;
    private final IJsApiFailedCallBack failed;

    public WVCallBackContext(IWVWebView webview, IJsApiSucceedCallBack succeed, IJsApiFailedCallBack failed) {
        this.webview = webview;
        this.succeed = succeed;
        this.failed = failed;
    }

    public IWVWebView getWebview() {
        return webview;
    }

    public void success(String result) {
        if (succeed != null) {
            succeed.succeed(result == null ? "{}" : result);
        }
    }

    public void error(String result) {
        if (failed != null) {
            failed.fail(result == null ? "{}" : result);
        }
    }
}
