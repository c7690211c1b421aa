/*
 * Runs action when hasLocationPermissionsCheck and isLocationServiceEnabled both pass, and
 * denyAction otherwise; a null callback is skipped. dialPhone starts an ACTION_VIEW intent for a
 * tel: URI.
 */
package app.moment.analytics

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.permission.hasLocationPermissionsCheck
import app.permission.isLocationServiceEnabled

/**
 * hasCallPermission 为 true 时执行 action，否则执行 denyAction
 */
fun ifCallPermitted(context: Context?, action: (() -> Unit)?, denyAction: (() -> Unit)?) {
    if (hasCallPermission(context)) {
        action?.invoke()
    } else {
        denyAction?.invoke()
    }
}

fun hasCallPermission(context: Context?): Boolean {
    return hasLocationPermissionsCheck(context) && isLocationServiceEnabled(context)
}

/**
 * 拨打电话
 */
fun dialPhone(context: Context, phoneNumber: String) {
    // The number goes into the tel: URI as given, with no escaping or validation.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phoneNumber"))
    context.startActivity(intent)
}
