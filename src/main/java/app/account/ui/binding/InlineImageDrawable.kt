/*
 * Image-loading target behind HtmlImageGetter that draws nothing until a resource arrives, then
 * stores it, scales it to the TextView's line height and reassigns the text so the span is laid
 * out again. The failure, clear and start callbacks leave it blank.
 */
package app.account.ui.binding

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.gif.ImageTarget

class InlineImageDrawable(private val textView: TextView) : BitmapDrawable(), ImageTarget {

    /**
     * Loaded image, null until onResourceReady, and draw does nothing while it is null.
     */
    private var drawable: Drawable? = null

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable) {
        updateDrawable(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadStarted(placeholder: Drawable?) {
    }

    private fun updateDrawable(resource: Drawable) {
        drawable = resource
        val imageOriginalHeight = resource.intrinsicHeight
        val imageOriginalWidth = resource.intrinsicWidth
        // Width keeps the aspect ratio at line height: a 200x100 image with lineHeight 40 gives 40
        // / 100 * 200 = 80 pixels wide.
        val scale = textView.lineHeight * 1.0f / imageOriginalHeight * imageOriginalWidth
        resource.setBounds(0, 0, scale.toInt(), textView.lineHeight)
        // This drawable's own bounds are set as well, because an image span measures the drawable
        // it wraps.
        setBounds(0, 0, scale.toInt(), textView.lineHeight)
        // trigger update
        textView.text = textView.text
    }

    override fun draw(canvas: Canvas) = drawable?.draw(canvas) ?: Unit
}
