/*
 * Extension functions and binding adapters that put plain, HTML or labelled text into a TextView,
 * toggle strike-through and predict the line count. setTextOrHtml reuses setHtmlText, and
 * setLabeledText puts a label in front of the name, drawn by CornerLabelSpan from drawable,
 * dimension and color resources.
 */
package app.mop.common.format

import android.graphics.Paint
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.mop.common.text.HtmlTextUtils
import app.product.span.CornerLabelSpan
import com.jaldara.cn.baseui.R

@BindingAdapter("htmlTextString")
fun TextView.setHtmlText(string: String?) {
    // A null string is parsed as empty, so the view is cleared rather than left unchanged.
    val html = Html.fromHtml(string ?: "", Html.FROM_HTML_MODE_LEGACY)
    setText(html)
}

@BindingAdapter("bindText")
fun TextView.bindText(string: String?) {
    // Visibility is left to the caller; a null string clears the text.
    text = string
}

fun TextView.setHtmlTextWithFlags(string: String?) {
    setText(HtmlTextUtils.parseHtml(string ?: "", 0))
}

@BindingAdapter(value=["htmlText","isHtml"], requireAll = true)
fun TextView.setTextOrHtml(text: String?, isHtml: Boolean) {
    // Both attributes must be bound (requireAll). True routes through HTML parsing, and anything
    // else sets the raw string.
    when (isHtml) {
        true -> setHtmlText(text)
        else -> setText(text)
    }
}

/**
 * Measures a throwaway TextView that copies this view's text size, spacing, typeface, font padding
 * and padding at this view's current width, so the count is meaningful only after this view has
 * been laid out.
 */
fun TextView.measureLineCount(text: String?): Int {
    val textView = TextView(context)
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize())
    textView.setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
    textView.typeface = typeface
    textView.includeFontPadding = includeFontPadding
    textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    textView.text = text
    textView.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return textView.lineCount
}

@BindingAdapter(value=["isStrikeThrough"])
fun TextView.setStrikeThrough(isStrikeThrough: Boolean) {
    if (isStrikeThrough) {
        // Adds strike-through while keeping the paint's other flags.
        // Passing false clears only the strike-through flag.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter(value = ["labelText", "itemName"], requireAll = true)
fun TextView.setLabeledText(labelText: String?, itemName: String?) {
    if (labelText == null) {
        text = itemName
        return
    }
    // The label and name are joined with no separator: with label "New" and name "Latte" the text
    // is "NewLatte", and the span covers indexes 0 to 3.
    val spannable = SpannableString("$labelText${itemName ?: ""}")
    var backContainer = ContextCompat.getDrawable(context, R.drawable.baseui_shape_bg_gold_corner_2dp)
    // Without the background drawable the method returns before setting text, so the previous text
    // stays shown.
    if (backContainer == null) return
    val horizontalPadding = resources.getDimensionPixelSize(R.dimen.baseui_product_title_label_margin)
    val padding = resources.getDimensionPixelSize(R.dimen.appres_s1)
    val color = context.getColor(R.color.appres_true_white)
    val textSize = resources.getDimension(R.dimen.appres_text_size_b4)
    spannable.setSpan(
        CornerLabelSpan(horizontalPadding,padding, color, textSize, backContainer),
        0,
        labelText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannable

}
