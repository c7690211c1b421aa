/*
 * Turns a string resource that contains annotation markup into a SpannableString with bold,
 * colour, text-appearance and click styling. The value of each annotation span selects the
 * styling, which is applied over the same character range. Annotations with unknown values are
 * left as plain text.
 */
package app.passcode.support

import android.content.Context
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.services.R

object AnnotatedTextFormatter {

    /**
     * Formats all Annotated text.
     */
    fun formatAnnotatedText(stringRes: Int, context: Context, onclick: () -> Unit): SpannableString {
        // getText keeps resource markup. A resource without styling comes back as a plain
        // CharSequence and is returned unstyled, so the click callback is never attached.
        val fullString: CharSequence = context.getText(stringRes)
        if (fullString !is SpannedString) {
            return SpannableString(fullString)
        }
        // Only the annotation value is matched, never its key, so any attribute name carrying
        // "bold" gets bold styling.
        val params = fullString.getSpans(0, fullString.length, Annotation::class.java)
        // The copy shares indices with fullString, so span positions read from fullString apply
        // directly to str.
        val str = SpannableString(fullString)
        for (annotation in params) {
            // Exclusive flags keep text inserted at a span's edges outside the styling.
            when (annotation.value) {
                "large" -> str.setSpan(
                    TextAppearanceSpan(context, R.style.payment_commitment_size),
                    fullString.getSpanStart(annotation), fullString.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                "a" -> {
                    str.setSpan(
                        StyleSpan(Typeface.BOLD),
                        fullString.getSpanStart(annotation), fullString.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Clicks only fire when the hosting TextView has a movement method such as
                    // LinkMovementMethod set.
                    str.setSpan(object : ClickableSpan() {
                        @SensorsDataInstrumented
                        override fun onClick(widget: View) {
                            // The instrumentation enter and exit calls bracket the caller's
                            // onclick, and view click tracking runs after both.
                            NBSActionInstrumentation.onClickEventEnter(widget, this)
                            onclick()
                            NBSActionInstrumentation.onClickEventExit()
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        }

                        // Overrides the default link look: the text turns black_54 and the
                        // underline is removed.
                        override fun updateDrawState(textPaint: TextPaint) {
                            super.updateDrawState(textPaint)
                            textPaint.color = context.resources.getColor(R.color.black_54)
                            textPaint.isUnderlineText = false
                        }
                    }, fullString.getSpanStart(annotation), fullString.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                "bold-green" -> {
                    // Green highlighting combines bold with the alter_green foreground colour over
                    // the same range.
                    str.setSpan(
                        StyleSpan(Typeface.BOLD),
                        fullString.getSpanStart(annotation), fullString.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    str.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.alter_green)),
                        fullString.getSpanStart(annotation), fullString.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                "bold" -> {
                    str.setSpan(
                        StyleSpan(Typeface.BOLD),
                        fullString.getSpanStart(annotation), fullString.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                else -> {
                }
            }
        }
        return str
    }
}
