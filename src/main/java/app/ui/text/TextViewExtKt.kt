/*
 * Holds view binding helpers, chiefly a two-line HTML ellipsis. setTextWithEllipsis and
 * setTextWithEllipsisAndLabel show the parsed HTML, then register a global layout listener. Once a
 * layout exists and the text wraps, the listener cuts the content at the end of the second line
 * and removes itself through onComplete. A CJK ideograph in the text picks a character cut,
 * otherwise a word-boundary cut, and countTagLength or contentPosAt map the layout offset back
 * into the raw string.
 */
@file:JvmName("TextViewExtKt")

package app.ui.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.util2.dpToPx
import com.jaldara.cn.business_ui.R
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Fills {digits} placeholders with formatted star counts, then {star} with the description colour
 * string, before the ellipsis path.
 */
fun TextView.setStarDescriptionText(content: String) {
    setTextWithEllipsis(content.formatStarNumbers(context).replaceStarColor(context, R.string.platformui_floor_star_description))
}

fun TextView.setStarButtonText(content: String) {
    setTextWithEllipsis(content.formatStarNumbers(context).replaceStarColor(context, R.string.platformui_floor_star_button))
}

fun ImageView.resizeImageView(width:Int, height:Int, defaultRate:Int, marginInDp:Int) {
    val screenWidth = context.resources.displayMetrics.widthPixels - marginInDp.dpToPx().toInt()

    if (width > 0 && height > 0) {
        // Keeps the aspect ratio at the usable width without touching layoutParams.width: a
        // 400x300 image at width 1032 gets height 1032*300/400 = 774.
        val scaledHeight = (screenWidth * height / width)
        layoutParams.height = scaledHeight
    } else if (width <= 0) {
        layoutParams.width = screenWidth
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    } else if (height <= 0) {
        layoutParams.width = width
        layoutParams.height = defaultRate * width
    }

    invalidate()
}

fun TextView.setHtmlText(html: String?) {
    setTextWithEllipsis(html ?: "")
}

fun TextView.setLabeledHtmlText(title: String?, html: String?) {
    setTextWithEllipsisAndLabel("${title ?: ""} ", html ?: "")
}

fun TextView.setTitleWithMoreIcon(title: String) {
    val truncatedTitle = title.truncateTitle()
    val drawable = ContextCompat.getDrawable(context, R.drawable.platformui_floor_icon_more_info)
    with(SpannableString(truncatedTitle)) {
        drawable?.apply {
            // Fixed 50x50 pixel bounds that CenteredImageSpan centres on the line; without a
            // drawable the padded title shows as plain text.
            setBounds(0, 0, 50, 50)
            val span = CenteredImageSpan(this)
            // the icon replaces the trailing padding character of the title
            setSpan(
                span, length - 1,
                length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        text = this
    }
}

fun TextView.setTextWithEllipsisAndLabel(title: String, label: String) {
    text = parseHtml(title + label)
    viewTreeObserver.addOnGlobalLayoutListener(LabelEllipsisLayoutListener(this, label, title))
}

fun TextView.setTextWithEllipsis(html: String) {
    val spanned = parseHtml(html)
    text = spanned
    // The same view serves as textView and layoutView; the raw html is kept so cut offsets can be
    // mapped through its tags.
    viewTreeObserver.addOnGlobalLayoutListener(EllipsisLayoutListener(this, spanned, this, html))
}

fun TextView.setWrappedText(spanned: Spanned) {
    // Html parsing treats a newline as whitespace, so the inserted break becomes <br>; toString
    // drops the input's spans.
    text = parseHtml(wrapTextToWidth(spanned).toString().replace("\n", "<br>"))
}

fun TextView.setEllipsizedText(label: String, title: String, onComplete: () -> Unit) {
    // Offset just past the second line; listeners call this only after seeing lineCount > 1.
    val linePos = layout.getLineEnd(1)
    // A CJK ideograph picks the character cut with offset 1 and sizes 11/16; otherwise the word
    // cut with offset 3 and sizes 10/15.
    if (parseHtml(title).containsChinese()) {
        setEllipsizedLabelText(linePos, label, title)
    } else {
        setEllipsizedLabelAt(linePos, label, title)
    }
    onComplete()
}

@SuppressLint("SetTextI18n")
fun TextView.setEllipsizedSpannedText(spanned: Spanned, text: String, onComplete: () -> Unit) {
    val linePos = layout.getLineEnd(1)
    // Text ending exactly at the second line needs no cut; text without ideographs is only
    // rewrapped.
    if (linePos == spanned.length) {
        if (!spanned.containsChinese()) {
            setWrappedText(spanned)
        }
        onComplete()
    } else {
        // Adds the tag lengths before linePos to index the raw HTML: for "<b>Hello</b> world foo"
        // and 8 this gives 7.
        val extraTagLength = countTagLength(text, linePos)
        if (spanned.containsChinese()) {
            val pos = (extraTagLength + linePos - 1).takeIf { text.length > it }
            pos?.let { this.text = parseHtml(text.substring(0, it) + "...") }
        } else {
            // Leaves room for three dots: 7 + 8 - 3 = 12, and index 12 of the example is a space,
            // giving "<b>Hello</b>...".
            val pos = (extraTagLength + linePos - 3).takeIf { text.length > it }
            pos?.let {
                val finalText = text.truncateWithEllipsis(it)
                val builder: SpannableStringBuilder = SpannableStringBuilder().append(finalText)
                setWrappedText(builder)
            }
        }
        onComplete()
    }
}

fun TextView.setEllipsizedLabelAt(pos: Int, label: String, title: String) {
    if (pos == title.length + label.length) {
        setLabeledText(label, title, 10f, 15, 25)
    } else {
        // Offsets mapped outside (0, title.length) leave the text as already set, with no cut.
        val position = contentPosAt(pos, title, label, 3)
        position?.takeIf { it > 0 && it < title.length }?.let {
            setLabeledText(label, title.truncateWithEllipsis(it), 10f, 15, 25)
        }
    }
}

fun TextView.setEllipsizedLabelText(pos: Int, label: String, title: String) {
    if (pos == title.length + label.length) {
        setLabeledText(label, title, 11f, 16, 25)
    } else {
        val position = contentPosAt(pos, title, label, 1)
        position?.takeIf { it > 0 && it < title.length }?.let {
            setLabeledText(label, title.substring(0, it) + "...", 11f, 16, 25)
        }
    }

}

fun TextView.setLabeledText(label: String, title: String, labelSize: Float, labelHeight: Int, labelPadding: Int) {
    // Label spans run from title.length to title.length + label.length; the title part is sized by
    // labelHeight via dpToPx.
    var spannableString: SpannableStringBuilder = SpannableStringBuilder(title + label)
    spannableString
            .setSpan(AbsoluteSizeSpan(labelHeight.dpToPx().toInt()), 0,
                    title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    spannableString.setSpan(RoundedBackgroundSpan(ContextCompat.getColor(context,
            R.color.platform_background_gold_color),
            ContextCompat.getColor(context, R.color.white),
            labelPadding, labelHeight.dpToPx().toInt()),
             title.length, title.length + label.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


    spannableString.setSpan(
            AbsoluteSizeSpan(labelSize.spToPx().toInt()), title.length, title.length + label.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    //创建一个副本
    val finalSpannableBuilder = SpannableStringBuilder()
    finalSpannableBuilder.append(spannableString)

    //设置到TextView中
    text = finalSpannableBuilder
}

fun View.setViewMarginBottom(margin: Int?) {
    // Null leaves the margin untouched; the as cast throws ClassCastException when the params are
    // not MarginLayoutParams.
    margin?.let {
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = it
    }
}

fun View.setViewMarginEnd(margin: Int?) {
    margin?.let {
        (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = margin
    }
}
fun View.setViewMarginStart(margin: Int?) {
    margin?.let {
        (layoutParams as ViewGroup.MarginLayoutParams).marginStart = margin
    }
}

fun View.setViewPaddingBottom(padding: Int?) {
    padding?.let {
        this.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, padding)
    }
}

fun View.setViewPaddingTop(padding: Int?) {
    padding?.let {
        this.setPadding(this.paddingLeft, padding, this.paddingRight, this.paddingBottom)
    }
}

fun View.setVisibleOrGone(condition: Boolean) {
    if (condition) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun itemDecorationListOf(itemDecoration: RecyclerView.ItemDecoration): List<RecyclerView.ItemDecoration> {
    return listOf(itemDecoration)
}

fun CardView.setCardRadius(radius: Int?) {
    radius?.let {
        setRadius(radius.toFloat())
    }
}

fun RecyclerView.setFixedSizeCompat(value: Boolean) {
    setHasFixedSize(value)
}

fun RecyclerView.setNestedScrollingEnabledCompat(value: Boolean) {
    isNestedScrollingEnabled = value
}

fun RecyclerView.replaceItemDecorations(itemDecorations: List<RecyclerView.ItemDecoration>) {
    for (itemDecoration in itemDecorations) {
        // Removing first keeps the same instance from being attached twice on repeated calls;
        // decorations not in the list stay.
        removeItemDecoration(itemDecoration)
        addItemDecoration(itemDecoration)
    }
}

fun ImageView.setImageResourceIfNotNull(resId: Int?) {
    resId?.let {
        setImageResource(it)
    }
}

fun ImageView.setImageUrlOrDrawable(imageUrl: String?, drawable: Drawable?) {
    // An empty or null URL sets the drawable directly, clearing the image if it is null too;
    // otherwise the drawable is the placeholder.
    if (imageUrl.isNullOrEmpty()) {
        setImageDrawable(drawable)
    } else {
        if (drawable == null) {
            GlideLoader.fromView(this).loadString(imageUrl).into(this)
        } else {
            GlideLoader.fromView(this).loadString(imageUrl).placeholderDrawable(drawable).into(this)
        }
    }
}

// Cuts long titles and pads the end with a character that the "more" icon replaces
fun String.truncateTitle(): String {
    // An 81-character title becomes 79 characters ending in one space; a 10-character one becomes
    // 12, so one gap survives the icon.
    return when (length > 80) {
        true -> substring(0, 78) + " "
        false -> "$this  "
    }
}

// Puts the first word that overflows the available width on a new line
fun TextView.wrapTextToWidth(spanned: Spanned): SpannableStringBuilder {
    // Word widths are summed without the spaces and only the first overflowing word moves: widths
    // 40, 50, 30, 20 against 100 break before the third word.
    val availableWidth = width - paddingStart - paddingEnd
    var breakIndex = 0
    val words = Regex("\\s+").split(spanned, 0)
    val result = SpannableStringBuilder()
    var lineWidth = 0
    var appendedCount = 0
    for ((index, word) in words.withIndex()) {
        lineWidth += measureTextWidth(paint, word)
        if (lineWidth > availableWidth) {
            breakIndex = index
            result.append("\n")
            result.append(word + " ")
            break
        }
        result.append(word + " ")
        appendedCount++
    }
    // Joins the rest with single spaces and no trailing one; without a break every word keeps a
    // trailing space.
    if (appendedCount != words.size) {
        for (index in breakIndex + 1 until words.size) {
            if (index == words.size - 1) {
                result.append(words[index])
            } else {
                result.append(words[index] + " ")
            }
        }
    }
    return result
}

fun isChinese(c: Char): Boolean {
    // Matches one character against U+4E00 to U+9FA5, compiling the pattern on each call.
    return Pattern.compile("[\u4e00-\u9fa5]").matcher(c.toString()).matches()
}

fun getMatcher(regex: String, content: String): Matcher {
    return Pattern.compile(regex).matcher(content)
}

fun Spanned.containsChinese(): Boolean {
    for (i in 0 until length) {
        if (isChinese(this[i])) {
            return true
        }
    }
    return false
}

// Total length of the HTML tags found before the given position
fun countTagLength(html: String, end: Int): Int {
    var content = html
    val matcher = Pattern.compile("<([^>]*)>").matcher(content)
    var tagLength = 0
    // The matcher walks the original string while content loses each matched tag, so indexOf gives
    // the offset in tag-free text: "<b>" at 0 and "</b>" at 5 both count below 8.
    while (matcher.find() && content.indexOf("<") < end) {
        tagLength += matcher.group().length
        val tag = matcher.group()
        content = content.replaceFirst(tag, "")
    }
    return tagLength
}

fun parseHtml(content: String): Spanned {
    return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
}

// Replaces each "{number}" placeholder with the formatted star count
fun String.formatStarNumbers(context: Context): String {
    var content = this
    val matcher = getMatcher("[{][\\d]+[}]", content)
    // The matcher scans the original string and each pass replaces the first placeholder left in
    // content, so both advance in step: "{5}" passes "5" to the format string.
    while (matcher.find()) {
        val starNumber = context.getString(
            R.string.platformui_floor_star_number,
            matcher.group().substring(1, matcher.group().length - 1)
        )
        content = Regex("[{][\\d]+[}]").replaceFirst(content, starNumber)
    }
    return content
}

// Cuts the text before the word at the given position and appends an ellipsis
fun String.truncateWithEllipsis(end: Int): String {
    // Needs end + 1 <= length, which callers check; the character at end tells whether head
    // already ends at a word boundary.
    val head = substring(0, end)
    val headWithNext = substring(0, end + 1)
    return if (Character.isSpaceChar(headWithNext.last())) {
        head + "..."
    } else {
        val words = Regex("\\s+").split(head, 0)
        val lastWord = words[words.size - 1]
        // Drops the partial last word and its separator: head "Hello wond" gives cut 10 - 4 - 1 =
        // 5 and "Hello..."; a single-word head gives -1 and keeps head.
        val cut = head.length - lastWord.length - 1
        if (cut < 0) head + "..." else head.substring(0, cut) + "..."
    }
}

fun measureTextWidth(paint: TextPaint, text: String): Int {
    var textWidth = 0
    if (text.isNotEmpty()) {
        val widths = FloatArray(text.length)
        paint.getTextWidths(text, widths)
        for (charWidth in widths) {
            // Rounding each character up can make the sum exceed the width the text really takes.
            textWidth += Math.ceil(charWidth.toDouble()).toInt()
        }
    }
    return textWidth
}

// Maps a layout position in "title + label" back to a position in the title
fun contentPosAt(pos: Int, title: String, label: String, offset: Int): Int {
    val content = title + label
    // Title "Hello world " and label "NEW" with offset 3 map pos 10 to 10 - 3 - 3 = 4 and pos 13,
    // inside the label, to 13 - 3 + 1 - 3 = 8.
    return (if (pos > title.length - 1 && pos <= content.length - 1) {
        pos - label.length + 1
    } else {
        pos - label.length
    }) - offset
}

fun String.replaceStarColor(context: Context, starColorId: Int): String {
    var content = this
    if (getMatcher("[{]star[}]", content).find()) {
        content = Regex("[{]star[}]").replace(content, context.getString(starColorId))
    }
    return content
}

/**
 * Stays registered across layout passes until a layout exists, then cuts the text or, for one
 * line, just removes itself.
 */
private class EllipsisLayoutListener(
        private val textView: TextView,
        private val spanned : Spanned,
        private val layoutView: TextView,
        private val text: String) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        layoutView.layout?.let {
            if (textView.lineCount > 1) {
                textView.setEllipsizedSpannedText(spanned, text) {
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            } else {
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}

private class LabelEllipsisLayoutListener(
        private val textView: TextView,
        private val label: String,
        private val title: String) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        textView.layout?.let {
            if (textView.lineCount > 1) {
                textView.setEllipsizedText(label, title) {
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            } else {
                // A single line still gets the label styling, with both HTML strings reduced to
                // plain text.
                textView.setLabeledText(parseHtml(label).toString(), parseHtml(title).toString(), 11f, 16, 25)
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
