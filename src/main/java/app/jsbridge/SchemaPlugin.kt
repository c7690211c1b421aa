/*
 * A base BridgePlugin that reports a fixed schema name and answers action lookups by reflection.
 * An action counts as supported when the concrete class declares a method of that name annotated
 * with @JavascriptInterface. The companion holds the schema names.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import app.jsbridge.plugin.BridgePlugin

open class SchemaPlugin(val schema: String) : BridgePlugin {
    override fun supportAction(action: String): String? {
        // declaredMethods covers only the runtime class itself, not inherited methods, and is
        // scanned on each call. For ShareDialogPlugin, "showShareDialog" returns itself and any
        // other name returns null.
        val methods = javaClass.declaredMethods.filter { it.isAnnotationPresent(JavascriptInterface::class.java) }
        return if (methods.any { it.name == action }) action else null
    }

    override fun supportSchema(): String {
        return schema
    }

    companion object {
        const val LOG_SCHEMA = "Log"
        const val TOAST_SCHEMA = "Toast"
        const val APP_INFO_SCHEMA = "AppInfo"
        const val DEEPLINK_SCHEMA = "Deeplink"
        const val SAVE_IMAGE_SCHEMA = "SaveImage"
        const val SHARE_SCHEMA = "Share"
        const val CALENDAR_SCHEMA = "Calendar"
        const val LOCATION_SCHEMA = "Location"
        const val NAVIGATION_SCHEMA = "MapNavigation"
        const val NETWORK_SCHEMA = "Network"
        const val PERSISTENCE_SCHEMA = "Persistence"
        const val PAYMENT_SCHEMA = "Payment"
        const val USER_INFO_SCHEMA = "UserInfo"
        const val NOTIFICATION_SCHEMA = "WebViewNotification"
        const val LOGIN_SCHEMA = "Login"
        const val PHOTO_SCHEMA = "Photo"
    }
}
