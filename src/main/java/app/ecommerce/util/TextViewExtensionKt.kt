/*
 * Renders HTML with CSS colors into this TextView; null or empty input is assigned as plain text.
 */
@file:JvmName("TextViewExtensionKt")

package app.ecommerce.util

import android.text.Html
import android.widget.TextView

fun TextView.setHtmlOrText(html: String?) {
    if (html.isNullOrEmpty()) {
        text = html
        return
    }
    text = Html.fromHtml(
        html,
        Html.FROM_HTML_OPTION_USE_CSS_COLORS
    )
}
