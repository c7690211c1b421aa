package core.shared.app.base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Whether an installed app answers the scheme link (an activity resolves its ACTION_VIEW).
 */
fun Context.canOpenScheme(schemeUrl: String): Boolean =
    Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl)).resolveActivity(packageManager) != null

/**
 * Opens the scheme link in the app that answers it; nothing happens when none does.
 */
fun Context.openScheme(schemeUrl: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
