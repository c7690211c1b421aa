/*
 * Click span that runs a supplied callback when its text is tapped and draws that text in one
 * fixed color with no underline.
 */
package app.common.request

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class ActionClickSpan(private val action: () -> Unit, @ColorInt private val color: Int) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }
}
