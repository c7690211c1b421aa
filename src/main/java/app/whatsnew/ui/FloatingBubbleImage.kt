/*
 * Finds the bubble's image view inside the floating bubble view by id. Nothing is cached, so each
 * invocation repeats the lookup.
 */
package app.whatsnew.ui

import androidx.appcompat.widget.AppCompatImageView
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.whatsnew.FloatingBubbleView

class FloatingBubbleImage(private val floatingBubbleView: FloatingBubbleView) : () -> AppCompatImageView {
    override fun invoke(): AppCompatImageView =
            floatingBubbleView.findViewById(R.id.floating_bubble_image)
}
