/*
 * Turns the <annotation> markup in a string resource into styled spans, and makes spans marked "a"
 * clickable through an action the caller passes in. formatAnnotated reads each Annotation from the
 * resource text and adds bold, green, text-appearance or click spans over the same range on a
 * SpannableString copy. Clicks go through AnnotationClickSpan, which runs the action between
 * instrumentation hooks and draws the link in black_54 with no underline.
 */
package app.account.profile

import android.content.Context
import android.graphics.Typeface
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.StringRes
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R

object AnnotatedTextFormatter {

    /**
     * Default click action, so "a" spans are still bold and clickable when the caller gives no
     * handler.
     */
    object NoOpClickAction : () -> Unit {
        override fun invoke() {
        }

    }

    // Styles the <annotation> spans of a string resource by their value.
    fun formatAnnotated(
            @StringRes stringRes: Int,
            context: Context,
            onclick: () -> Unit = NoOpClickAction
    ): SpannableString {
        val origin = context.getText(stringRes)
        // Text with no markup is not a SpannedString, so it comes back as an unstyled copy.
        if (origin !is SpannedString) {
            return SpannableString(origin)
        }
        val annotations = origin.getSpans(0, origin.length, Annotation::class.java)
        // The copy has the same characters as origin, so offsets read from origin apply to it
        // unchanged.
        val spanned = SpannableString(origin)

        for (annotation in annotations) {
            // Only the annotation's value is matched and its key is ignored; a null value skips
            // the annotation and an unknown value adds nothing.
            when (annotation.value ?: continue) {
                "bold" -> {
                    spanned.setSpan(StyleSpan(Typeface.BOLD),
                            origin.getSpanStart(annotation),
                            origin.getSpanEnd(annotation),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                "bold-green" -> {
                    spanned.setSpan(StyleSpan(Typeface.BOLD),
                            origin.getSpanStart(annotation),
                            origin.getSpanEnd(annotation),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spanned.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.alter_green)),
                            origin.getSpanStart(annotation),
                            origin.getSpanEnd(annotation),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                "large" -> {
                    spanned.setSpan(TextAppearanceSpan(context, R.style.commitment_size),
                            origin.getSpanStart(annotation),
                            origin.getSpanEnd(annotation),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                "a" -> {
                    spanned.setSpan(StyleSpan(Typeface.BOLD),
                            origin.getSpanStart(annotation),
                            origin.getSpanEnd(annotation),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Bold is set first, then the click span over the same range; every "a"
                    // annotation in the string shares the one onclick action.
                    spanned.setSpan(AnnotationClickSpan(onclick, context),
                            origin.getSpanStart(annotation),
                            origin.getSpanEnd(annotation),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spanned
    }

    @NBSInstrumented
    class AnnotationClickSpan(
            private val action: () -> Unit,
            private val context: Context
    ) : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            // The action runs between the enter and exit hooks, and the analytics click is
            // recorded only after it returns; if the action throws, neither the exit hook nor
            // tracking runs.
            NBSActionInstrumentation.onClickEventEnter(widget, this)
            action.invoke()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // super sets the link colour and underline on the paint, and both are then replaced
            // here.
            ds.color = context.resources.getColor(R.color.black_54)
            ds.isUnderlineText = false
        }
    }

}
