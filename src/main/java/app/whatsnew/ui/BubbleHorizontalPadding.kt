/*
 * Supplies the bubble view's horizontal padding in pixels, read from a dimension resource each
 * time it is invoked.
 */
package app.whatsnew.ui

import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.whatsnew.BubbleView

class BubbleHorizontalPadding(private val bubbleView: BubbleView) : () -> Int {
    override fun invoke(): Int =
            bubbleView.resources.getDimensionPixelOffset(R.dimen.platformui_bubble_view_padding_horizontal)
}
