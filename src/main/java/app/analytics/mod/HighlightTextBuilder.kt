/*
 * Formats a string resource with two arguments and styles its tail bold and green. It assumes the
 * formatted text ends with content2.
 */
package app.analytics.mod

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.jaldara.cn.mod.R

object HighlightTextBuilder {

        fun buildHighlightedText(
            stringRes: Int,
            content1: String,
            content2: String,
            context: Context,
            onclick: () -> Unit = {},
        ): SpannableString {
            val contentText = context.getString(stringRes, content1, content2)
            val highlightString = SpannableString(content2)
            val spannableString = SpannableString(contentText)
            // The styled range is the last content2.length characters. For example, a 20-char text
            // with a 6-char content2 gives 14..20. coerceIn keeps start at 0 when content2 is
            // longer than the whole text.
            val start = (spannableString.length - highlightString.length).coerceIn(0, spannableString.length)
            val end = spannableString.length

            spannableString.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colour comes from the module's resources and is applied over the same range as the
            // bold span.
            spannableString.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.appres_starbucks_app_green)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return spannableString
        }

}
