/*
 * Sets up edge-to-edge drawing for an Activity or Window: applies the status bar color and icon
 * contrast, and stops the decor from fitting system windows. An optional insets listener then
 * turns system bar insets into view margins, so chosen views stay clear of the bars. The Activity
 * and Window variants run the same steps in the same order.
 */
package app.util3

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

fun View.applyWindowInsetsMargins(marginView: View?) {
    // The listener passes its own view as the navigation-bar target and marginView as the
    // status-bar target.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
        applyInsetsMargins(marginView, v, windowInsets)
    }
}

/**
 * Both views must have MarginLayoutParams, or the cast throws ClassCastException. Each margin is
 * set to the matching inset; for example, a 48 px navigation bar gives bottomMargin 48.
 * Reassigning layoutParams makes the view lay out again.
 */
fun applyInsetsMargins(statusBarView: View?, navigationBarView: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat{
    val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
    (navigationBarView.layoutParams as ViewGroup.MarginLayoutParams).let {
        it.topMargin = systemInsets.top
        it.leftMargin = systemInsets.left
        it.bottomMargin = systemInsets.bottom
        it.rightMargin = systemInsets.right
        navigationBarView.layoutParams = it
    }
    statusBarView?.run {
        val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        (statusBarView.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.topMargin = statusBarInsets.top
            it.leftMargin = statusBarInsets.left
            it.bottomMargin = statusBarInsets.bottom
            it.rightMargin = statusBarInsets.right
            statusBarView.layoutParams = it
        }
    }

    // Consuming the insets stops them from reaching child views, so only these margins react to
    // the bars.
    return WindowInsetsCompat.CONSUMED
}

fun Activity.setActivityStatusBarStyle(isLightStatusBar: Boolean,
                                       listenerView: View? = null,
                                       marginView: View? = null,
                                       @ColorInt statusBarColor: Int = Color.TRANSPARENT){
    window.statusBarColor = statusBarColor
    val windowInsetsController =
        ViewCompat.getWindowInsetsController(window.decorView)
    windowInsetsController?.isAppearanceLightStatusBars = isLightStatusBar
    // Content now draws behind the system bars, which is why the insets listener below is needed
    // to push views clear.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    listenerView?.applyWindowInsetsMargins(marginView)
}

fun Window.setWindowStatusBarStyle(isLightStatusBar: Boolean,
                                   listenerView: View? = null,
                                   marginView: View? = null,
                                   @ColorInt statusBarColor: Int = Color.TRANSPARENT){
    this.statusBarColor = statusBarColor
    val windowInsetsController =
        ViewCompat.getWindowInsetsController(this.decorView)
    windowInsetsController?.isAppearanceLightStatusBars = isLightStatusBar
    // Disables decor fitting for this window, as the Activity variant does for its window.
    WindowCompat.setDecorFitsSystemWindows(this, false)
    listenerView?.applyWindowInsetsMargins(marginView)
}
