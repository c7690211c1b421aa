/*
 * Finds the container ConstraintLayout inside the floating bubble view by id. Nothing is cached,
 * so each invocation repeats the lookup.
 */
package app.whatsnew.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.whatsnew.FloatingBubbleView

class FloatingBubbleContainer(private val floatingBubbleView: FloatingBubbleView) :
        () -> ConstraintLayout {

    override fun invoke(): ConstraintLayout =
            floatingBubbleView.findViewById(R.id.floating_bubble_container)
}
