/*
 * A Share-schema plugin whose one JavaScript-exposed action forwards the params and callback to a
 * replaceable listener; when the listener is null, the call does nothing.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import com.google.gson.JsonObject

class ShareDialogPlugin(
    var shareListener: ((paramsJson: JsonObject, callback: ResultCallback?) -> Unit)?
) : SchemaPlugin(SchemaPlugin.SHARE_SCHEMA) {
    @JavascriptInterface
    fun showShareDialog(paramsJson: JsonObject, callback: ResultCallback?) {
        shareListener?.invoke(paramsJson, callback)
    }
}
