/*
 * Maps the _parent query parameter to a launch mode and falls back to CURRENT.
 */
package app.account.navigation2

import android.net.Uri

enum class LaunchMode(val key: String) {
    CURRENT("current"),
    REPLACE("replace"),
    CLEAR("clear");

    companion object {
        fun fromUri(uri: Uri): LaunchMode {
            return fromKey(uri.getQueryParameter("_parent"))
        }

        fun fromKey(key: String?): LaunchMode {
            // Keys match case-sensitively: _parent=clear gives CLEAR, while _parent=Clear or no
            // parameter gives CURRENT.
            return values().find { it.key == key } ?: CURRENT
        }
    }
}
