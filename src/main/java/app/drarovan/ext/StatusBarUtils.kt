/*
 * Reads screen measurements for an activity or context. The status bar height comes from the
 * platform's named dimension resource, the screen height from the real display metrics, and the
 * top inset from the status-bar insets of the content view.
 */
package app.drarovan.ext

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.util2.intOrZero

fun Activity.getNavigationBarHeight(): Int {
    return this.run {
        val screenHeight = getScreenHeight() - getStatusBarHeight()
        val rect = Rect()
        window?.decorView?.getWindowVisibleDisplayFrame(rect)
        val statusBarHeight = rect.height().intOrZero()
        // The visible frame height is returned when it exceeds two thirds of the screen minus the
        // status bar; otherwise that remainder is returned. For a 2400 px screen with a 100 px
        // status bar, the threshold is 1533, so a 2200 px frame returns 2200.
        if (statusBarHeight > screenHeight * 2 / 3) statusBarHeight else screenHeight
    }
}

fun Context.getDimenByName(name: String, type: String = "dimen", defPackage: String = "android"): Int {
    var result = 0
    try {
        val res = resources
        val rid = res.getIdentifier(name, type, defPackage)
        // getIdentifier gives 0 for an unknown name, so the result stays 0, just as it does when
        // an exception is caught.
        result = if (rid > 0) {
            res.getDimensionPixelSize(rid)
        } else {
            0
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

fun Activity.getScreenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

fun Context.getStatusBarHeight(): Int {
    return getDimenByName("status_bar_height")
}

fun Activity.getContentTopInset(): Int {
    return findViewById<FrameLayout>(android.R.id.content)
        ?.let { ViewCompat.getRootWindowInsets(it)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top }
        .intOrZero()
}
