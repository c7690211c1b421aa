package com.jaldara.cn.alvidex.custom

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Extends AppCompatTextView and adds sophisticated ellipsizing of the text to fit into the
 * number of maximum lines.
 */
class EllipsizingTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    interface EllipsizeListener {
        fun onEllipsizeChanged(ellipsized: Boolean)
    }

    /**
     * Told only when the ellipsized state flips, never on every recompute.
     */
    private val listeners = ArrayList<EllipsizeListener>()
    /**
     * -1 means no limit. Only setMaxLines changes it after construction; a limit set from XML is
     * read back once the view is built.
     */
    private var maxLines = -1
    private var originalText: String? = null
    private var needsEllipsize = false
    private var lineSpacingMultiplier = 1.0f
    private var lineSpacingExtra = 0.0f
    private var ellipsized = false
    private var settingText = false

    init {
        // Field initializers run after the super constructor, so pick up its text and limit again.
        maxLines = super.getMaxLines()
        originalText = text.toString()
        needsEllipsize = true
    }

    private fun buildLayout(s: String?): Layout {
        // Wraps at the content width. Before layout the width is 0, which is why the work is
        // deferred to onDraw.
        return StaticLayout(s, paint, width - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
    }

    private fun updateEllipsizedText() {
        val maxLines = getMaxLines()
        var text = originalText
        var ellipsized = false
        if (maxLines != -1) {
            val layout = buildLayout(text)
            if (layout.lineCount > maxLines) {
                // Offset just past the last character that fits within maxLines.
                var end = layout.getLineEnd(maxLines - 1)
                val trimmed = text!!.substring(0, end).trim()
                val suffix = "..."

                var toSet = trimmed
                // Shorten the text until it fits into maxLines together with the suffix
                while (buildLayout(toSet + suffix).lineCount > maxLines) {
                    end--
                    if (end == -1)
                        // Even the bare suffix overflows, so stop with an empty prefix.
                        break
                    // end counts down one per pass but only cuts once it drops below the trimmed
                    // length. If trim removed 2 chars (end 40, length 38), the first two passes
                    // cut nothing.
                    if (end <= toSet.length)
                        toSet = toSet.substring(0, end)
                }
                text = toSet + suffix
                ellipsized = true
            }
        }
        if (text != getText()) {
            // Keeps onTextChanged from replacing originalText with the truncated copy.
            settingText = true
            try {
                setText(text)
            } finally {
                settingText = false
            }
        }
        needsEllipsize = false
        if (ellipsized != this.ellipsized) {
            this.ellipsized = ellipsized
            for (listener in listeners)
                listener.onEllipsizeChanged(ellipsized)
        }
    }

    override fun getMaxLines(): Int {
        return maxLines
    }

    override fun onDraw(canvas: Canvas) {
        if (needsEllipsize) {
            // Drop the built-in ellipsizing; the text is truncated here instead
            super.setEllipsize(null)
            // Runs at draw time, when the width is known, and only after the text or the limit
            // changed.
            updateEllipsizedText()
        }
        super.onDraw(canvas)
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        if (!settingText) {
            originalText = text.toString()
            needsEllipsize = true
        }
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        lineSpacingExtra = add
        lineSpacingMultiplier = mult
        super.setLineSpacing(add, mult)
    }

    /**
     * The cached limit drives updateEllipsizedText, so record it and recompute on the next draw.
     */
    override fun setMaxLines(maxlines: Int) {
        super.setMaxLines(maxlines)
        maxLines = maxlines
        needsEllipsize = true
    }

    // Ellipsizing is handled by this view itself
    override fun setEllipsize(where: TextUtils.TruncateAt) { }
}
