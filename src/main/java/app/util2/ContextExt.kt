/*
 * Extension helpers on Context that find the hosting activity, use the clipboard, check, launch or
 * show settings for packages, and open a market page. They share no state, and each call stands
 * alone.
 */
package app.util2

import android.app.Activity
import android.app.Application
import android.app.Service
import android.app.backup.BackupAgent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import app.logging.Logger

/**
 * Get current activity from context
 */
fun Context.findActivity(): Activity? {
    var context: Context = this
    // Unwraps ContextWrapper layers through baseContext until an Activity appears. An Application,
    // Service, BackupAgent or non-wrapper context ends the search with null.
    while (true) {
        when (context) {
            is Activity -> return context
            is Application, is Service, is BackupAgent -> return null
        }
        if (context !is ContextWrapper) return null
        context = context.baseContext
    }
}

fun Context.copyToClipboard(label: String = "APP_CLIPBOARD_LABEL", copiedText: String) {
    (this.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
        ?.setPrimaryClip(ClipData.newPlainText(label, copiedText))
}

fun Context.isPackageInstalled(packageName: String): Boolean {
    // Any package that getPackageInfo resolves counts as installed. Only NameNotFoundException is
    // caught; it is logged and turned into false.
    return try {
        packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_ACTIVITIES
        )
        true
    } catch (ne: PackageManager.NameNotFoundException) {
        Logger.baseInfo("package not installed ${ne.message}")
        false
    }
}

fun Context.openAppSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.fromParts("package", packageManager.getPackageInfo(packageName, 0).packageName, null)
    startActivity(intent)
}

fun runIfAlive(activity: Activity?, runnable: (activity: Activity) -> Unit) {
    activity?.let {
        // The block runs only for a non-null activity that is neither destroyed nor finishing;
        // otherwise it is silently skipped.
        if (!it.isDestroyed && !it.isFinishing) {
            runnable(it)
        }
    }
}

fun Context.launchApp(packageName: String) {
    val packageManager = this.packageManager
    val appIntent = packageManager.getLaunchIntentForPackage(packageName)
    // A package with no launch intent is skipped without error.
    appIntent?.let {
        startActivity(appIntent)
    }
}

fun Context.startMarket(targetPackageName: String = this.packageName) {
    try {
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=$targetPackageName")
            }
        )
    } catch (e: ActivityNotFoundException) {
        Logger.error("Platform startMarket Not Found Error:${e.message}")
    }
}
