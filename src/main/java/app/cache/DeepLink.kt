/*
 * Holds one deep-link Uri, returns each query parameter only when its value changes and derives a
 * lowercase route key; setUri clears the remembered values.
 */
package app.cache

import android.net.Uri
import app.account.navigation2.DeepLinkMatcher

class DeepLink {
    @JvmField
    var uri: Uri? = null
    val params: MutableMap<String, String?> = mutableMapOf()

    // Returns the query parameter only when it differs from the last value seen for this key.
    fun getParam(key: String): String? {
        val currentUri = uri ?: return null
        val value = currentUri.getQueryParameter(key)
        if (params.containsKey(key) && params[key] == value) {
            return null
        } else {
            params[key] = value
        }
        return value
    }

    val resolveHost: String?
        get() = if (DeepLinkMatcher.isHttpsUrl(uri?.scheme)) {
            uri?.lastPathSegment?.lowercase()
        } else {
            uri?.host?.lowercase()
        }

    fun setUri(uri: Uri?) {
        this.uri = uri
        params.clear()
    }
}
