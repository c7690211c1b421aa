/*
 * A text view that reads an htmlText string from its XML attributes and shows it through
 * LinkFormatter.linkify, with web addresses made tappable. setHtmlText is also the way to change
 * the text at runtime, so attribute text and later text go through the same linkify step.
 */
package com.jaldara.cn.alvidex.html.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.links.LinkFormatter
import app.core.MainApplication
import com.jaldara.cn.business_ui.R

class SbuxHtmlTextView(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet) {

    init {
        val ta = context.obtainStyledAttributes(attributeSet,
            R.styleable.SbuxHtmlTextView)
        // A missing htmlText attribute yields an empty string, so the view starts with empty text
        // instead of failing.
        val html = ta.getString(R.styleable.SbuxHtmlTextView_htmlText) ?: ""
        // TextView applies the auto-link mask when text is set, so this comes before setHtmlText
        // for the attribute text to be linked.
        autoLinkMask = Linkify.WEB_URLS
        movementMethod = LinkMovementMethod()
        setHtmlText(html)
        // The attribute array is recycled only after its string has been read and used.
        ta.recycle()
    }

    /**
     * Replaces the whole text each call; links open from the app's current activity.
     */
    fun setHtmlText(htmlText: String){
        text = LinkFormatter.linkify(
            htmlText,
            MainApplication.instance.activityTracker.currentActivity
        )
    }

}
