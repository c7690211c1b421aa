package lib.mobile.core.modmop.util

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Status bar helpers of the ordering screens. */
object StatusBarUtil {
    /**
     * Lays the content out under a transparent status bar (as the group-meal list does), so a
     * screen's header pushes itself down by the status bar height.
     */
    @Suppress("DEPRECATION")
    fun setTranslucent(activity: Activity) {
        val window = activity.window
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }
}
