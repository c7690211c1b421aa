package app.webview.cache

import android.content.Context
import android.graphics.Rect
import android.view.View

/**
 * Tells whether a view is actually on screen: shown (itself and its parents visible, attached) and
 * with some part of it inside the visible window area.
 */
object VisibilityChecker {

    @JvmStatic
    fun isViewVisible(context: Context, view: View?): Boolean {
        if (view == null || !view.isShown) return false
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false
        val metrics = context.resources.displayMetrics
        return rect.width() > 0 && rect.height() > 0 &&
                rect.left < metrics.widthPixels && rect.top < metrics.heightPixels
    }
}
