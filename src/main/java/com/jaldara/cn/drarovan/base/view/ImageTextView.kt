/*
 * Draws text with optional images at its start and end, placed as image spans over "#" placeholder
 * characters, and styles the first match of each StyledText key. Setters only store values;
 * setTextWithSpans and rebuild render through updateLayout, which sizes the images to the text and
 * picks a layout by which images are present. With an end image, a check is queued for the next
 * onLayout, when line data exists, and the text is cut with "..." if the image would not fit
 * within maxLines. loadEndImage fetches a bitmap with Glide and rebuilds once it arrives.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import o.x.a.p0.c.span.CenteredImageSpan
import o.x.a.p0.c.span.StyledText
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageTextView  @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Last text given to setTextWithSpans; rebuild re-renders from it, treating null as "".
     */
    private var holderText: String? = null
    private var spans: Array<out StyledText>? = null
    private var startDrawable: Drawable? = null
    private var endDrawable: Drawable? = null
    /**
     * One-shot check set by the end-image layouts, run by onLayout and cleared by itself;
     * updateLayout clears it first so a check for older text never runs against new text.
     */
    private var pendingLayoutAction: (() -> Unit)? = null
    fun rebuild() {
        // Call this after changing images through the setters, since they only store the drawable.
        updateLayout(startDrawable, endDrawable, holderText ?: "")
    }

    fun setTextWithSpans(text: String?, vararg  spans: StyledText): ImageTextView {
        // Re-renders only when the text or the spans differ, spans compared element by element, so
        // an image change alone needs rebuild.
        if (!this.spans.contentEquals(spans) || holderText != text) {
            this.spans = spans
            holderText = text
            updateLayout(startDrawable, endDrawable, text ?: "")
        }
        return this
    }

    fun setEndBitmap(bitmap: Bitmap?): ImageTextView {
        if(bitmap != null) { return setEndDrawable(BitmapDrawable(context.resources, bitmap)) }
        endDrawable = null
        return this
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        pendingLayoutAction?.invoke()
    }

    fun setEndDrawable(drawable: Drawable?): ImageTextView {
        if(endDrawable != drawable) { endDrawable = drawable }
        return this
    }

    fun loadEndImage(url: String?): ImageTextView {
        if(url.isNullOrBlank()) {
            endDrawable = null
            return this
        }

        // Glide.with(this) binds the request to this view; until it completes the previous end
        // image stays stored.
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) = Unit
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setEndBitmap(resource)
                rebuild()
            }
        })
        return this
    }

    private fun setSpannedText(textWithHolder: String, startSpan: ImageSpan?, endSpan: ImageSpan?) {
        text = buildSpannable(textWithHolder).also {textSpanned ->
            startSpan?.let {  textSpanned.setSpan(it, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
            // The start span covers index 0 and the end span the last character, where the layouts
            // put their placeholders.
            endSpan?.let { textSpanned.setSpan(it, textWithHolder.length - 1, textWithHolder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
        }
    }

    /**
     * Only the first case-insensitive match of each key is styled; null, empty or unmatched keys
     * are skipped. For example, key "off" in "# 20% OFF #" styles indices 6 to 9.
     */
    private fun buildSpannable(textWithHolder: String) = SpannableString(textWithHolder).also { span ->
        (spans ?: arrayOf()).forEach { fontSpan ->
            fontSpan.key?.takeIf(String::isNotEmpty)?.let { key ->
                textWithHolder.indexOf(key, ignoreCase = true).takeIf { it >= 0  }?.let {  start ->
                    span.setSpan(fontSpan.span, start, start + key.length,  Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }
    }

    fun setStartDrawable(drawable: Drawable?): ImageTextView {
        startDrawable = drawable
        return this
    }

    fun setStartDrawableRes(drawable: Int?): ImageTextView {
        if (drawable != null) {
            ContextCompat.getDrawable(context, drawable)?.let(::setStartDrawable)
        } else {
            startDrawable = null
        }
        return this
    }

    /**
     * Height becomes the text size and width keeps the aspect ratio: a 48x24 image at a 36px text
     * size gets bounds 72x36.
     */
    private fun scaleDrawableToText(drawable: Drawable) = drawable.setBounds(0, 0, (drawable.intrinsicWidth * paint.textSize / drawable.intrinsicHeight).toInt(), paint.textSize.toInt())

    private fun truncateWithEndSpans(textWithHolder: String, endDrawable: Drawable, startSpan: ImageSpan?, endSpan: ImageSpan?) {
        // Any exception while measuring is swallowed, leaving the text as already set.
        runCatching {
            val lineStart = layout.getLineStart(maxLines - 1)        //index of first char in the last line
            // Limiting to length - 1 keeps the trailing "#" placeholder out of the range that is
            // cut.
            val lineEnd = layout.getLineEnd(maxLines - 1).coerceAtMost(textWithHolder.length - 1)
            val str = StringBuilder(textWithHolder)
            // cut back from the end of the last line until "...  " and the end image fit
            for (i in lineEnd downTo lineStart) {
                val ln = "${str.subSequence(i, lineEnd)}#"
                // True once the removed tail plus one "#", less 4px, is at least as wide as "...
                // " plus the end image; with "...  " at 20px and an image at 30px the tail must
                // measure 54px. If no position qualifies the text stays unchanged.
                val width = paint.measureText(ln) - 4f >= paint.measureText("...  ") + endDrawable.bounds.width()
                if (width) {
                    setSpannedText(textWithHolder.substring(0, i) + "...  " + "#", startSpan, endSpan)
                    break
                }
            }
        }
    }

    private fun layoutBothSpans(startDrawable: Drawable, endDrawable: Drawable, text: String) {
        // From Android Q the platform ImageSpan centres the image; older versions use
        // CenteredImageSpan.
        val startSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ImageSpan(startDrawable, DynamicDrawableSpan.ALIGN_CENTER) else CenteredImageSpan(startDrawable, 4)
        val endSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ImageSpan(endDrawable, DynamicDrawableSpan.ALIGN_CENTER) else CenteredImageSpan(endDrawable, 4)
        // each "#" is a placeholder covered by an image span
        val textWithHolder = "# $text #"
        setSpannedText(textWithHolder, startSpan, endSpan)

        pendingLayoutAction = {
            when {
                lineCount > maxLines ->
                    truncateWithEndSpans(textWithHolder, endDrawable, startSpan, endSpan)
                // At exactly maxLines, the last line's text before the end placeholder is measured
                // with padding; width 600, used 560 and an image of 48 leave 40, so the text is
                // truncated.
                lineCount == maxLines -> {
                    val lineStart = layout.getLineStart(lineCount - 1)
                    val endDrawableSpanStart = this.text.length - 1
                    // Measures only when the last line starts before the end placeholder, keeping
                    // the subsequence range valid.
                    if(lineStart in 0 until  endDrawableSpanStart) {
                        val usedWidth = paint.measureText(this.text.subSequence(lineStart, endDrawableSpanStart).toString()) + paddingStart + paddingEnd
                        if(measuredWidth - usedWidth < endDrawable.bounds.width()) truncateWithEndSpans(textWithHolder, endDrawable, startSpan, endSpan)
                    }
                }
                else -> Unit
            }
            pendingLayoutAction = null
        }
    }

    private fun layoutEndSpan(endDrawable: Drawable, text: String) {
        val endSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ImageSpan(endDrawable, DynamicDrawableSpan.ALIGN_CENTER) else CenteredImageSpan(endDrawable, 4)
        // Same check as layoutBothSpans, but only the end placeholder is added and truncation gets
        // no start span.
        val textWithHolder = "$text #"
        setSpannedText(textWithHolder, null, endSpan)

        pendingLayoutAction = {

            when {
                    lineCount > maxLines -> {
                        truncateWithEndSpans(textWithHolder, endDrawable, null, endSpan)
                    }
                    lineCount == maxLines -> {
                        val lineStart = layout.getLineStart(lineCount - 1)
                        val endDrawableSpanStart = this.text.length - 1
                        if(lineStart in 0 until  endDrawableSpanStart) {
                            val usedWidth = paint.measureText(this.text.subSequence(lineStart, endDrawableSpanStart).toString()) + paddingStart + paddingEnd
                            if(measuredWidth - usedWidth < endDrawable.bounds.width()) truncateWithEndSpans(textWithHolder, endDrawable, null, endSpan)
                        }

                    }
                    else -> Unit
            }
            pendingLayoutAction = null
        }
    }

    /**
     * No deferred check here; overflow is left to the END ellipsize set by updateLayout.
     */
    private fun layoutStartSpan(startDrawable: Drawable, text: String) {
        val startSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ImageSpan(startDrawable, DynamicDrawableSpan.ALIGN_CENTER) else CenteredImageSpan(startDrawable, 4)
        val textWithHolder = "# $text"
        setSpannedText(textWithHolder, startSpan, null)
    }

    private fun updateLayout(startDrawable: Drawable?, endDrawable: Drawable?, text: String) {
        pendingLayoutAction = null
        startDrawable?.let(::scaleDrawableToText)
        endDrawable?.let(::scaleDrawableToText)
        when {
            startDrawable != null && endDrawable != null -> {
                // Ellipsize is off whenever an end image is present, so shortening is done only by
                // truncateWithEndSpans, which keeps the end placeholder.
                ellipsize = null
                layoutBothSpans(startDrawable, endDrawable, text)
            }
            startDrawable != null -> {
                ellipsize = TextUtils.TruncateAt.END
                layoutStartSpan(startDrawable, text)
            }
            endDrawable != null -> {
                 ellipsize = null
                layoutEndSpan(endDrawable, text)
            }
            else -> {
                ellipsize = TextUtils.TruncateAt.END
                // Without images the plain text is set and StyledText spans are not applied.
                this.text = text
            }
        }
    }
}
