/*
 * Drawable that also receives image load callbacks and draws nothing until an image arrives. Once
 * the image is ready, it scales the image to one line of the TextView and makes the text redraw.
 * Only the ready callback acts; the start, fail and clear callbacks do nothing.
 */
package app.common.request

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.gif.ImageTarget

class TextImageTarget(private val textView: TextView) : BitmapDrawable(), ImageTarget {

    private var drawable: Drawable? = null

    override fun onLoadStarted(placeholder: Drawable?) = Unit

    override fun onLoadFailed(fallback: Drawable?) = Unit

    override fun onResourceReady(resource: Drawable) {
        applyResource(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }

    private fun applyResource(resource: Drawable) {
        drawable = resource

        val originalHeight = resource.intrinsicHeight
        val originalWidth = resource.intrinsicWidth

        val lineHeight = textView.lineHeight
        // Width scales with height. For example, a 200x100 image (width x height) in a 48 px line
        // gives a multiple of 0.48 and a width of 96.
        val multiple = lineHeight * 1.0f / originalHeight
        val newWidth = (originalWidth * multiple).toInt()
        val newHeight = lineHeight

        resource.setBounds(0, 0, newWidth, newHeight)

        setBounds(0, 0, newWidth, newHeight)

        // Setting the same text again makes the TextView lay out and draw once more, now with the
        // new bounds.
        textView.text = textView.text
    }


}
