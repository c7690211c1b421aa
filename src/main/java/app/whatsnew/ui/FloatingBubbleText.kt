/*
 * Finds the bubble's TextView inside the floating bubble view by id, repeating the lookup on every
 * invocation.
 */
package app.whatsnew.ui

import android.widget.TextView
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.whatsnew.FloatingBubbleView

class FloatingBubbleText(private val floatingBubbleView: FloatingBubbleView) : () -> TextView {
    override fun invoke(): TextView =
            floatingBubbleView.findViewById(R.id.floating_bubble_text)
}
