/*
 * Turns part of the displayed text into clickable links that call onLinkClick. refreshLinks picks
 * one of two paths: if the text is spanned and linkText is null or blank, each Annotation span is
 * styled by its own value; otherwise the first occurrence of linkText is styled with
 * hyperlinkStyle. Setting linkText or calling setContent runs it again. At construction the XML
 * attributes are read first, then initView refreshes the links and installs the movement method.
 */
package com.jaldara.cn.baseui.hyperlink

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.text.links.LinkMovement
import app.text.links.LinkStyle
import com.jaldara.cn.baseui.R

class SbuxHyperlinkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : AppCompatTextView(context, attrs) {

    /**
     * Assigning this, including from readAttributes during init, restyles the current text at
     * once.
     */
    var linkText: String? = null
        set(value) {
            field = value
            refreshLinks()
        }
    var onLinkClick: () -> Unit = {}
    var hyperlinkStyle: Int = LinkStyle.DEFAULT.ordinal

    init {
        readAttributes(context, attrs)
        initView()
    }

    private fun applyLinkSpans(
            content: SpannableString,
            onClick: () -> Unit
    ): SpannableString? {
        // Returns null when the text has no Annotation spans, so the caller keeps the existing
        // text.
        val annotations = content.getSpans(0, content.length, Annotation::class.java)
        // Apply style to annotations element if have
        annotations.forEach {
            val style = LinkStyle.fromStyleName(it.value)
            style.applyStyle(context, content, content.getSpanStart(it), content.getSpanEnd(it), onClick)
        }
        return if (annotations.isEmpty()) null else content
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SbuxHyperlinkTextView)
        hyperlinkStyle = ta.getInt(R.styleable.SbuxHyperlinkTextView_hyperlinkStyle,
                LinkStyle.DEFAULT.ordinal)
        linkText = ta.getString(R.styleable.SbuxHyperlinkTextView_hyperlinkText)
        ta.recycle()
    }

    private fun initView() {
        refreshLinks()
        movementMethod = LinkMovement.getMovementMethod()
        // A highlight color of 0 hides the press highlight on links.
        setHighlightColor(0)

        autoLinkMask = Linkify.WEB_URLS
    }

    private fun applyLinkSpan() {
        // Only the first match is linked: for the text "Read the terms" and linkText "terms",
        // start is 9 and end is 14. Blank or absent link text leaves the view as it is.
        val actualLinkText = linkText?.takeIf { it.isNotBlank() && text.contains(it) } ?: return
        val content = SpannableString(text).apply {
            val start = text.indexOf(actualLinkText)
            val end = start + actualLinkText.length
            val style = LinkStyle.fromOrdinal(hyperlinkStyle)
            style.applyStyle(context, this, start, end) {
                onLinkClick()
            }
        }
        setText(content)
    }

    private fun applyLinkToText(content: SpannableString) {
        applyLinkSpans(content) {
            onLinkClick()
        }?.apply {
            setText(this)
        }
    }

    fun refreshLinks() {
        if (text is Spanned && (linkText == null || linkText.isNullOrBlank())) {
            applyLinkToText(SpannableString(text))
        } else {
            applyLinkSpan()
        }
    }

    fun setContent(text: CharSequence?) {
        setText(text)
        refreshLinks()
    }
}
