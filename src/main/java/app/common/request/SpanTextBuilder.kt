/*
 * Turns a string resource into a SpannableString by reading the Annotation spans inside it and
 * adding real spans over the same ranges. Annotation values give bold links, bold text, green bold
 * text or a larger text style. Only the annotation's value is matched, never its key. Every link
 * annotation wires the same onclick callback through ActionClickSpan, so two links in one string
 * trigger the same action.
 */
package app.common.request

import android.content.Context
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import app.util2.getColorValue
import com.jaldara.cn.drarovan.R

object SpanTextBuilder {

    /**
     * 富文本
     */
    fun buildText(
        @StringRes stringResId: Int,
        context: Context,
        onclick: () -> Unit = {}
    ): SpannableString {
        // getText keeps styling only when the resource holds markup. A plain resource comes back
        // as a String and goes to the else branch, without spans.
        val charSequence = context.getText(stringResId)
        if (charSequence is SpannedString) {
            val spanned = charSequence
            val annotations =
                spanned.getSpans(0, charSequence.length, Annotation::class.java)
            // The copy keeps the same characters, so start and end offsets read from spanned apply
            // directly to spannable.
            val spannable = SpannableString(charSequence)
            for (annotation in annotations) {
                // Unknown values are skipped, which leaves that range unstyled.
                when (annotation.value) {
                    "a" -> {
                        // The link color here is the default parameter of applyClickSpan, which is
                        // evaluated on each call.
                        applyClickSpan(spannable, spanned, annotation, onclick)
                    }
                    "a-green" -> {
                        applyClickSpan(spannable, spanned, annotation, onclick, R.color.appres_starbucks_app_green.getColorValue())
                    }
                    "bold" -> {
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            spanned.getSpanStart(annotation),
                            spanned.getSpanEnd(annotation),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    "bold-green" -> {
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            spanned.getSpanStart(annotation),
                            spanned.getSpanEnd(annotation),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // This branch reads the color through resources.getColor, while the
                        // a-green branch goes through getColorValue.
                        spannable.setSpan(
                            ForegroundColorSpan(context.resources.getColor(R.color.appres_starbucks_app_green)),
                            spanned.getSpanStart(annotation),
                            spanned.getSpanEnd(annotation),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    "large" -> {
                        // The range takes its text size and other attributes from the style
                        // resource.
                        spannable.setSpan(
                            TextAppearanceSpan(context, R.style.commitment_size),
                            spanned.getSpanStart(annotation),
                            spanned.getSpanEnd(annotation),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            return spannable
        } else {
            return SpannableString(charSequence)
        }
    }

    /**
     * Each link gets a bold style plus an ActionClickSpan. The TextView still needs a link-capable
     * movement method, such as LinkMovementMethod, for taps to reach onClick.
     */
    private fun applyClickSpan(spannable: SpannableString, spanned: SpannedString, annotation: Annotation, action: () -> Unit, @ColorInt color: Int = R.color.appres_tertiary_label_color.getColorValue()) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), spanned.getSpanStart(annotation), spanned.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ActionClickSpan(action, color), spanned.getSpanStart(annotation), spanned.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
