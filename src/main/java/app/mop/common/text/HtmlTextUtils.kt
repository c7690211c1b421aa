package app.mop.common.text

import android.text.Html
import android.text.Spanned

/**
 * HTML parsing for text views: parseHtml(source, flags) gives the styled text of the source, with
 * flags as Html.fromHtml takes them (0 = FROM_HTML_MODE_LEGACY).
 */
object HtmlTextUtils {

    @JvmStatic
    fun parseHtml(source: String, flags: Int): Spanned = Html.fromHtml(source, flags)
}
