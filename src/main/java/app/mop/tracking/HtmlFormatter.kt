/*
 * Parses an HTML string into styled text, honoring CSS color values.
 */
package app.mop.tracking

import android.text.Html
import android.text.Spanned

object HtmlFormatter {

  fun formatHtml(content: String): Spanned {
    return Html.fromHtml(content, Html.FROM_HTML_OPTION_USE_CSS_COLORS)
  }
}
