package app.core.common.modmop.ext

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import app.util3.dp

/**
 * Widens the view's touch area by [extraDp] on every side through a TouchDelegate on its parent,
 * once the view is laid out. A view without a parent view keeps its own bounds.
 */
fun View.expandTouchArea(extraDp: Int = 10) {
    val parentView = parent as? View ?: return
    parentView.post {
        val bounds = Rect()
        getHitRect(bounds)
        val extra = extraDp.dp
        bounds.left -= extra
        bounds.top -= extra
        bounds.right += extra
        bounds.bottom += extra
        parentView.touchDelegate = TouchDelegate(bounds, this)
    }
}
