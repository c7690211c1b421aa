/*
 * Sets a TextView's text from HTML in legacy mode, loading img tags inline through
 * HtmlImageGetter, while null or empty input is assigned directly.
 */
package app.account.ui.binding

import android.text.Html
import android.widget.TextView

fun TextView.setHtmlText(html: String?) {
    if (html.isNullOrEmpty()) {
        text = html
    } else {
        text = Html.fromHtml(
            html,
            Html.FROM_HTML_MODE_LEGACY,
            HtmlImageGetter(this),
            null
        )
    }
}
