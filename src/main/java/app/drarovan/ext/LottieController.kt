/*
 * Builds a tappable terms sentence in a TextView: a prefix, then term names joined by a delimiter,
 * then a suffix after the last term, with each name coloured and clickable. Tapping a web-view
 * term opens a JS-bridge web page, and any other term opens a popup with its title and content.
 * setTermsText sets the full text first. If the view has a finite maxLines, it waits for layout,
 * measures what fits, and rebuilds the text under a character budget so that the text stops at an
 * ellipsis. Small helpers cover underlining, reading one laid-out line and setting a width limit
 * in dp.
 */
package app.drarovan.ext

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.intOrZero
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.model.CommonTerm
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import java.util.regex.Pattern

fun TextView.setTermsText(
    prefix: String,
    terms: List<CommonTerm>?,
    suffix: String = "",
    color: Int = R.color.appres_starbucks_app_green.getColorValue(),
    isBold: Boolean = false,
    termsAnd: String = R.string.srkit_terms_and.getLocalizedString()
) {
    val termsSpannable = buildTermsSpannable(
        prefix = prefix,
        terms = terms,
        suffix = suffix,
        color = color,
        isBold = isBold,
        termsAnd = termsAnd,
        view = this
    )
    // A transparent highlight hides the pressed-span background, and LinkMovementMethod is what
    // delivers taps to the ClickableSpan objects.
    highlightColor = Color.TRANSPARENT
    movementMethod = LinkMovementMethod.getInstance()
    setText(termsSpannable)

    val maxLinesCount = maxLines
    // Handle the situation that the view has maxLine limit
    if (maxLinesCount > 0 && maxLinesCount != Int.MAX_VALUE) {
        // The listener runs after layout, so lineCount reflects the full text. It unregisters
        // itself on the first pass that has a Layout, so the shortened text is set at most once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Before the first layout there is no Layout, so the listener stays registered for
                // a later pass.
                layout ?: return
                val overflow = lineCount > maxLinesCount
                when {
                    overflow -> {
                        // This is the offset just past the last visible character on the final
                        // allowed line, so the text before it is what fits.
                        val lineVisibleEnd = layout.getLineVisibleEnd(maxLinesCount - 1)
                        val text = termsSpannable.subSequence(0, lineVisibleEnd).toString()
                        // For Chinese character, the width is considered as the width of three English characters.
                        val cutIndex = cutIndexForTerms(text)
                        // The fitting length, reduced to leave room for the ellipsis, becomes the
                        // budget. For example, 40 fitting Latin characters give 37, and 40 ending
                        // in a Chinese character give 39.
                        setText(
                            buildTermsSpannable(
                                prefix = prefix,
                                terms = terms,
                                suffix = suffix,
                                color = color,
                                isBold = isBold,
                                termsAnd = termsAnd,
                                view = this@setTermsText,
                                maxLength = cutIndex
                            )
                        )
                        // Removing the listener here stops the layout caused by the new text from
                        // triggering another rebuild.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                    !overflow -> viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }
}

/**
 * Attaches the tap behaviour to appendTerms. The default maxLength of -1 means no limit, because
 * appendPart only trims when the budget is positive.
 */
private fun buildTermsSpannable(
    prefix: String,
    terms: List<CommonTerm>?,
    suffix: String,
    color: Int, isBold: Boolean,
    termsAnd: String,
    view: TextView,
    maxLength: Int = -1
): SpannableStringBuilder {

    return appendTerms(
        prefix = prefix,
        terms = terms,
        suffix = suffix,
        maxLength = maxLength,
        color = color,
        isBold = isBold,
        termsAnd = termsAnd
    ) { term ->
        if (term.type == TermType.WEBVIEW.type) {
            // A null title or URL is passed on as an empty string.
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                context = view.context,
                title = term.title.orEmpty(),
                targetUrl = term.url.orEmpty()
            )
        } else {
            // Every type code other than the web-view one lands here. Without both a title and
            // content, or without an Activity context for the dialog, the tap does nothing.
            if (term.title.isNullOrBlank() || term.content.isNullOrBlank()) return@appendTerms
            (view.context as? Activity)?.let {
                PopupDialog(it).apply {
                    titleText = term.title
                    message = term.content
                    negativeText = R.string.ok.getLocalizedString()
                    titleGravity = Gravity.START
                }.show()
            }
        }
    }
}

/**
 * Passes the remaining budget from part to part and returns early as soon as a part uses it up. A
 * null or empty list yields only the prefix. Terms with empty names are skipped.
 */
private fun appendTerms(
    prefix: String,
    terms: List<CommonTerm>?,
    suffix: String,
    maxLength: Int,
    color: Int,
    isBold: Boolean,
    termsAnd: String,
    onTermSelected: ((CommonTerm) -> Unit)?
): SpannableStringBuilder {
    var leftLimitLength = maxLength
    val termsSpannable = SpannableStringBuilder()
    // also stores the new budget before second decides whether to stop.
    if (!appendPart(maxLength = leftLimitLength, termsSpannable, isBold, color, text = prefix, NamePart.Prefix).also {
            leftLimitLength = it.first
        }.second) return termsSpannable

    terms?.forEachIndexed { index, term ->
        val name = term.name
        if (name.isNullOrEmpty()) return@forEachIndexed
        if (!appendPart(
                maxLength = leftLimitLength,
                builder = termsSpannable,
                isBold,
                color,
                text = name,
                NamePart.Term,
                term,
                onTermSelected
            ).also { leftLimitLength = it.first }.second
        ) return termsSpannable

        // The delimiter goes between entries, and the suffix is added only after the last entry in
        // the list.
        if (index < terms.size - 1) {
            if (!appendPart(
                    maxLength = leftLimitLength,
                    builder = termsSpannable,
                    isBold,
                    color,
                    text = termsAnd,
                    NamePart.Delimiter
                ).also { leftLimitLength = it.first }.second
            ) return termsSpannable
        } else {
            if (!appendPart(
                    maxLength = leftLimitLength,
                    builder = termsSpannable,
                    isBold,
                    color,
                    text = suffix,
                    NamePart.Suffix
                ).also { leftLimitLength = it.first }.second
            ) return termsSpannable
        }
    }
    return termsSpannable
}

/**
 * Returns the budget left after this part and whether the caller may continue. A budget of zero or
 * less means unlimited: the text is appended whole and the budget is passed on unchanged.
 */
private fun appendPart(
    maxLength: Int,
    builder: SpannableStringBuilder,
    isBold: Boolean,
    color: Int,
    text: String,
    part: NamePart,
    term: CommonTerm? = null,
    onTermClick: ((CommonTerm) -> Unit)? = null
): Pair<Int, Boolean> {
    var leftLimitLength = maxLength
    var partText = text
    // Append ellipsis
    if (leftLimitLength > 0 && partText.length >= leftLimitLength) {
        partText = text.substring(0, maxLength) + '\u2026'
    }
    when (part) {
        // Only term names become clickable, and a click calls back only when a term was supplied.
        NamePart.Term -> builder.append(
            partText.clickableSpan(isBold, color) {
                if (term != null) onTermClick?.invoke(term)
            }
        )
        else -> builder.append(partText)
    }
    when {
        // An uncut part is shorter than the budget, so at least 1 is always left. For example, a
        // budget of 10 with 7 characters leaves 3.
        leftLimitLength > 0 -> {
            leftLimitLength -= partText.length
            return leftLimitLength to (leftLimitLength >= 0)
        }
        else -> return leftLimitLength to true
    }
}

/**
 * With no text, the view's current text is underlined through the paint flags, and this assignment
 * replaces all other paint flags. With text, only the range from start to end is underlined, which
 * by default is the whole text.
 */
fun TextView.setUnderline(
    text: CharSequence? = null,
    start: Int = 0,
    end: Int = text?.length.intOrZero(),
    spanFlags: Int = Spanned.SPAN_INCLUSIVE_INCLUSIVE
) {
    if (text == null) paint.apply {
        flags = Paint.UNDERLINE_TEXT_FLAG
        isAntiAlias = true
    } else setText(SpannableString(text).apply {
        setSpan(UnderlineSpan(), start, end, spanFlags)
    })
}

/**
 * Walks back from the end until the dropped characters weigh at least 3, counting a Chinese
 * character as 3 and any other as 1. So it drops either three Latin characters or one Chinese
 * character.
 */
private fun cutIndexForTerms(text: String): Int {
    var strWidth = 0
    var cutIndex = text.length
    while (strWidth < 3) {
        val char = text[cutIndex - 1]
        // For Chinese character, the width is considered as the width of three English characters.
        val width = if (char.isChineseChar()) 3 else 1
        strWidth += width
        cutIndex--
    }
    return cutIndex
}

/**
 * Matches one character in the range U+4E00 to U+9FA5, and compiles the pattern again on every
 * call.
 */
private fun Char.isChineseChar() = Pattern.compile("[\u4e00-\u9fa5]").matcher(this.toString()).matches()

fun TextView.firstLineText(text: String?) = this.lineText(0, text)

/**
 * Cuts the given laid-out line out of text, with its end clamped to the text length. The result is
 * empty when text is empty, when the line is past lineCount, or when there is no layout yet.
 */
fun TextView.lineText(line: Int, text: String?) =
    if (text.isNullOrEmpty() || line > lineCount) "" else layout?.let {
        StringBuilder(text).subSequence(
            it.getLineStart(line),
            it.getLineEnd(line).coerceAtMost(text.length)
        ).toString()
    } ?: ""

fun TextView.getPlainText(): String = text.toString()

fun TextView.setMaxWidthDp(dp: Int) {
    // The product is truncated after multiplying, so a density of 2.75 and 100 dp give 275 px.
    maxWidth = (context.resources.displayMetrics.density * dp).toInt()
}


/**
 * updateDrawState draws the span in the given colour, with optional fake bold and no underline, in
 * place of ClickableSpan's default link look.
 */
private fun String.clickableSpan(
    isBold: Boolean,
    color: Int,
    onClick: () -> Unit
) = SpannableString(this).apply {
    setSpan(
        object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isFakeBoldText = isBold
                ds.isUnderlineText = false
                ds.color = color
            }

            override fun onClick(widget: View) {
                onClick()
            }
        },
        0,
        this@clickableSpan.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
