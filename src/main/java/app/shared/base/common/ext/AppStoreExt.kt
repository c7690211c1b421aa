package app.shared.base.common.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.core.MainApplication

/**
 * Opens the app's store page: the market: URI first, the web store page when no app handles it.
 */
fun Activity.openAppStore() {
    val appPackageName = MainApplication.getInstance().packageInfo.packageName
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
    }
}
