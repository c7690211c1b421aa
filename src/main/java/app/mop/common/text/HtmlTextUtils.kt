package app.mop.common.text

import android.content.Context
import android.text.Html
import android.text.Spanned

/**
 * HTML parsing for text views: parseHtml(source, flags) gives the styled text of the source, with
 * flags as Html.fromHtml takes them (0 = FROM_HTML_MODE_LEGACY).
 */
object HtmlTextUtils {

    /** The application context, set once at start by the services module entry. */
    lateinit var context: Context
        private set

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun parseHtml(source: String, flags: Int): Spanned = Html.fromHtml(source, flags)

    /** As parseHtml, with the images of `<img src>` drawn by imageGetter. */
    @JvmStatic
    fun parseHtmlWithImages(source: String, flags: Int, imageGetter: Html.ImageGetter?, tagHandler: Html.TagHandler?): Spanned =
        Html.fromHtml(source, flags, imageGetter, tagHandler)
}
