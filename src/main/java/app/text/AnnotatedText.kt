/*
 * Turns a string resource carrying Annotation spans into a styled SpannableString. Each annotation
 * value maps to bold, bold green, larger text, or a bold green clickable link that calls onclick.
 * A resource without spans comes back as an unstyled SpannableString.
 */
package app.text

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.StringRes
import com.jaldara.cn.business_ui.R

/**
 * Builds a [SpannableString] from a string resource, styling its annotation spans
 * ("bold", "bold-green", "large", and "a" as a clickable link calling [onclick]).
 */
fun Resources.buildAnnotatedText(
    @StringRes stringRes: Int,
    context: Context,
    onclick: () -> Unit
): SpannableString {
    // getText keeps the resource's annotation markup as Annotation spans, which getString would
    // drop.
    val text = getText(stringRes)
    // Only a SpannedString can carry annotations; any other CharSequence skips straight to the
    // plain copy at the end.
    if (text is SpannedString) {
        val annotations = text.getSpans(0, text.length, Annotation::class.java)
        // Spans are set on a copy, while start and end offsets are read from the original; both
        // hold the same characters, so the ranges match. Annotation values not listed below are
        // ignored.
        return SpannableString(text).apply {
            annotations.forEach {
                when (it.value) {
                    "bold" -> setSpan(
                        StyleSpan(Typeface.BOLD),
                        text.getSpanStart(it),
                        text.getSpanEnd(it),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    "bold-green" -> {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            text.getSpanStart(it),
                            text.getSpanEnd(it),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(this@buildAnnotatedText.getColor(R.color.apron_green, null)),
                            text.getSpanStart(it),
                            text.getSpanEnd(it),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    "large" -> {
                        // The size comes from the CommitmentSize text appearance, resolved against
                        // context rather than these Resources.
                        setSpan(
                            TextAppearanceSpan(context, R.style.CommitmentSize),
                            text.getSpanStart(it),
                            text.getSpanEnd(it),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    "a" -> {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            text.getSpanStart(it),
                            text.getSpanEnd(it),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Clicks reach onclick only when the hosting TextView has a link movement
                        // method set.
                        setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onclick.invoke()
                            }

                            // Calls super first for the default link styling, then replaces its
                            // color with green and removes the underline.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = this@buildAnnotatedText.getColor(R.color.apron_green, null)
                                ds.isUnderlineText = false
                            }
                        }, text.getSpanStart(it), text.getSpanEnd(it), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }
    return SpannableString(text)
}
