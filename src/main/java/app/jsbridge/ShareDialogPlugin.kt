package app.jsbridge

import android.webkit.JavascriptInterface
import o.m.d.n_2

class ShareDialogPlugin(
    var shareListener: ((paramsJson: n_2, callback: ResultCallback?) -> Unit)?
) : SchemaPlugin(SchemaPlugin.SHARE_SCHEMA) {
    @JavascriptInterface
    fun showShareDialog(paramsJson: n_2, callback: ResultCallback?) {
        // With a null listener, the request is ignored and callback never runs.
        shareListener?.invoke(paramsJson, callback)
    }
}
