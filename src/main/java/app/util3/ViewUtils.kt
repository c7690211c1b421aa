/*
 * Small view helpers: parse HTML into styled text, read the system status bar height, locate a
 * view on screen relative to the area below the status bar, and tint an ImageView's drawable.
 */
package app.util3

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

object ViewUtils {

    /** Set html string with support html tag */
    fun fromHtml(html: String): Spanned {
        return html.let {
            return@let Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * 获取手机状态栏高度
     *
     * @param context Context
     * @return 状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        // 获得状态栏高度
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimension is not found, and the height then falls back
        // to 0.
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(
                resourceId
            )
        } else 0
    }

    /**
     * 获取view 在屏幕上的位置
     *
     * @param context Context
     * @param view View
     */
    fun getViewRectOnScreen(context: Context, view: View): Rect {
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        val left = location[0]
        // The status bar height is subtracted so top is measured from below the bar; for example,
        // a screen y of 300 with a 72 px bar gives 228.
        val top = location[1] - getStatusBarHeight(context)
        return Rect(
            left, top, left
                    + view.width, top + view.height
        )
    }

    fun tintImage(imageView: ImageView, @ColorInt color: Int) {
        // mutate keeps the tint from reaching other views that share this drawable's state.
        val drawable = imageView.drawable.mutate()
        DrawableCompat.wrap(drawable).run {
            DrawableCompat.setTint(this, color)
            // SRC_IN keeps the drawable's alpha shape and replaces its color with the tint.
            DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_IN)
        }
    }
}
