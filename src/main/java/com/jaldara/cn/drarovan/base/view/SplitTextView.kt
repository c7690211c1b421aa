/*
 * A centered two-line text view that, on each text change, cuts the text to the longest prefix
 * that fits maxWidth and adds a new line with "...". displayText stores the result so that the
 * setText call it triggers does not cut the text again.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class SplitTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        maxLines = 2
        gravity = Gravity.CENTER
    }

    var displayText = ""
    fun ellipsizeText(text: CharSequence){
        val length = text.length
        var index = length
        var prev = index - 1
        // Find the longest prefix that fits into maxWidth; leave the text as is if none fits
        while (index >= 0){
            if (paint.measureText(text, 0, index) > maxWidth){
                index = prev
                prev -= 1
            } else {
                // For example, if only four characters of "abcdef" fit, the text becomes "abcd"
                // followed by a line with "...". Text that fits at full length is kept unchanged.
                displayText = when(index) {
                    length -> text.toString()
                    else -> text.subSequence(0, index).toString() + "\n..."
                }
                setText(displayText)
                return
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (displayText != text && !text.isNullOrBlank()){
            ellipsizeText(text)
        }
    }
}
