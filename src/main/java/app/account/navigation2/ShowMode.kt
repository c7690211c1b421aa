/*
 * Maps the _mode query parameter to a presentation mode; a missing or unknown value gives DEFAULT.
 */
package app.account.navigation2

import android.net.Uri
import androidx.core.app.ActivityOptionsCompat

/**
 * optionsCompat is mutable on enum singletons, so a value set on one constant is seen by every
 * later use of that constant.
 */
enum class ShowMode(val key: String, var optionsCompat: ActivityOptionsCompat? = null) {
    PUSH("push"),
    SHOW("show"),
    DEFAULT("default");

    companion object {
        fun fromUri(uri: Uri): ShowMode {
            return fromKey(uri.getQueryParameter("_mode"))
        }

        fun fromKey(key: String?): ShowMode {
            return values().find { it.key == key } ?: DEFAULT
        }
    }
}
