package app.common.request

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.gif.GlideLoader
import android.text.Html as HtmlTextUtils

/**
 * Supplies inline images for HTML text. The loader defaults to one built from the same text view.
 */
internal class TextViewImageGetter(
        private val textView: TextView,
        private val imageLoader: GlideLoader = GlideLoader.fromView(textView)) : HtmlTextUtils.ImageGetter {
    override fun getDrawable(source: String?): Drawable {
        // Placeholder sized to one text line; the loaded image is drawn into it later.
        val target = TextImageTarget(textView)
        target.setBounds(0, 0, textView.lineHeight, textView.lineHeight)
        imageLoader.loadString(source).intoTarget(target)
        return target
    }
}
