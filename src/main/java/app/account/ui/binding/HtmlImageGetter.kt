/*
 * Supplies Html.fromHtml with a placeholder drawable for each img tag, sized to one text line, and
 * starts a load into it so InlineImageDrawable can resize itself and refresh the text when the
 * image arrives.
 */
package app.account.ui.binding

import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import app.gif.GlideLoader

class HtmlImageGetter(private val textView: TextView, private val imageLoader: GlideLoader = GlideLoader.fromView(textView))
    : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val drawable = InlineImageDrawable(textView)
        drawable.setBounds(0, 0, textView.lineHeight, textView.lineHeight)
        imageLoader.loadString(source).intoTarget(drawable)
        return drawable
    }
}
