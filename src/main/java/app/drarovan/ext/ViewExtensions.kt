package app.drarovan.ext

import android.text.StaticLayout
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.cart.scroll.ThrottledClickListener
import com.jaldara.cn.drarovan.base.view.MultiPlayerView

/**
 * Clicks go through ThrottledClickListener with intervalMillis, 1000 ms by default.
 */
fun View.setOnSingleClickListener(intervalMillis: Long = 1000, onSingleClick: () -> Unit) {
    setOnClickListener(object : ThrottledClickListener(intervalMillis) {
        override fun onThrottledClick() {
            onSingleClick()
        }
    })
}

// View坐标转换到屏幕坐标取Y轴
fun View.getScreenY(): Int {
    val locationArray = IntArray(2)
    this.getLocationOnScreen(locationArray)
    return locationArray[1]
}

/**
 * Members are looked up from rootView; a null listener clears every member's listener.
 */
fun Group.setOnClickListenerForReferencedIds(listener: View.OnClickListener?) {
    referencedIds.forEach {
        rootView.findViewById<View>(it).setOnClickListener(listener)
    }
}

fun View.setHeight(height: Int) {
    layoutParams.apply {
        this.height = height
        // Reassigning the params makes the view request a new layout; setting the field alone
        // would not.
        this@setHeight.layoutParams = this
    }
}

/**
 * Null or empty leaves the current source in place.
 */
fun MultiPlayerView.setSourceIfNotEmpty(source: String?) {
    if (source.isNullOrEmpty()) return

    setSource(source)
}

fun View.setWidth(width: Int) {
    layoutParams.apply {
        this.width = width
        this@setWidth.layoutParams = this
    }
}

/** Draws the view, measured at its own size, into a new bitmap (a view that was never laid out too). */
fun View.capture(): android.graphics.Bitmap {
    if (width <= 0 || height <= 0) {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(unspecified, unspecified)
        layout(0, 0, measuredWidth, measuredHeight)
    }
    val bitmap = android.graphics.Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
    draw(android.graphics.Canvas(bitmap))
    return bitmap
}

/**
 * The leading part of [text] that this view shows within its width and maxLines (the whole text
 * while the view is not laid out yet).
 */
fun TextView.visibleText(text: String?): String {
    val content = text.orEmpty()
    val available = width - totalPaddingLeft - totalPaddingRight
    if (content.isEmpty() || available <= 0) return content
    val layout = StaticLayout.Builder.obtain(content, 0, content.length, paint, available).build()
    val lines = minOf(maxLines, layout.lineCount)
    return content.substring(0, layout.getLineEnd(lines - 1))
}
