/*
 * Renders one milestone marker whose size, elevation, label weight and popup depend on a highlight
 * flag, with the initial values read from XML attributes. update() pushes all current state into
 * the inflated child views in one pass. highLight() and unHighLight() only flip the flag and
 * re-run it. highLightWithPopup() then reveals the popup with a spring scale from zero. Every
 * update() hides the popup again, so it is visible only after highLightWithPopup().
 */
package com.jaldara.cn.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.common.util.CompatUtil
import kotlinx.android.synthetic.main.layout_level_progress_bar_milestone.view.*

class MilestoneView : ConstraintLayout {

    private var isHighlight: Boolean = false
    private var milestoneBackground: Drawable? = null
    private var milestonePopupBackground: Drawable? = null
    // The initial "" is replaced by getString, which may return null when the attribute is absent.
    private var milestoneLabel: String? = ""
    private var milestonePopupText: String? = ""

    // The spring settles at 1f, which is full scale. A damping ratio below 1 lets the popup
    // overshoot and bounce before it settles.
    private val springForce = SpringForce(1f)
            .setDampingRatio(0.5f)
            .setStiffness(1500f)

    // The lookup is lazy because milestone_popup exists only after the constructor has inflated
    // the layout. Both axes share one spring, so they move in step.
    private val springAnimationX by lazy {
        SpringAnimation(milestone_popup, SpringAnimation.SCALE_X).setSpring(springForce)
    }
    private val springAnimationY by lazy {
        SpringAnimation(milestone_popup, SpringAnimation.SCALE_Y).setSpring(springForce)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Inflation must come first, because initAttributes calls update(), which touches the
        // child views.
        LayoutInflater.from(context).inflate(R.layout.layout_level_progress_bar_milestone, this)
        initAttributes(attrs)
    }

    //  ***************** Initiation ******************
    private fun initAttributes(attrs: AttributeSet?) {
        // A view built in code has no attrs, so update() does not run here. The children keep
        // their layout defaults until highLight() or unHighLight() is called.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.MilestoneView).apply {
                // These indices are positional in the MilestoneView styleable array and must match
                // its declared attribute order.
                isHighlight = getBoolean(0, false)
                milestoneLabel = getString(2)
                milestonePopupText = getString(4)
                milestoneBackground = getDrawable(1)
                milestonePopupBackground = getDrawable(3)
                update()
                // recycle() comes after update() because every value has already been copied into
                // fields.
                recycle()
            }
        }
    }

    //  ***************** UI navigation ******************
    private fun update() {
        updateMilestoneKernel()
        updateMilestone()
        updateMilestoneLabel()
        updateMilestonePopup()
    }

    private fun updateMilestoneKernel() {
        milestone_kernel.setBackgroundDrawable(milestoneBackground)
    }

    private fun updateMilestone() {

        // A highlighted marker uses the max dimension and casts a shadow. A plain one uses the min
        // dimension with zero elevation.
        val sizeForCard = resources.getDimensionPixelSize(if (isHighlight) R.dimen.max_size_for_milestone else R.dimen.min_size_for_milestone)
        val milestoneElevation = if (isHighlight) resources.getDimensionPixelSize(R.dimen.milestone_highlight_shadow) else 0

        milestone.layoutParams.width = sizeForCard
        milestone.layoutParams.height = sizeForCard
        // Half the side gives a circle; for example, a 48px card gets a 24px radius.
        milestone.radius = (sizeForCard / 2).toFloat()
        milestone.cardElevation = milestoneElevation.toFloat()

    }

    private fun updateMilestoneLabel() {

        milestone_label.setTypeface(null, if (isHighlight) Typeface.BOLD else Typeface.NORMAL)
        milestone_label.text = milestoneLabel
    }

    private fun updateMilestonePopup() {

        // When the text is null, the popup keeps whatever text it had before.
        milestonePopupText?.let { milestone_popup.text = CompatUtil.fromHtml(it) }
        milestone_popup.setBackgroundDrawable(milestonePopupBackground)
        // The popup is hidden on every update, including from highLight(), so showing it must
        // follow the update.
        milestone_popup.visibility = View.INVISIBLE
    }

    private fun showMilestonePopup() {

        // Scale starts at zero so the spring grows the popup up to its final size of 1.
        milestone_popup.scaleX = 0f
        milestone_popup.scaleY = 0f
        milestone_popup.visibility = View.VISIBLE

        startSpringAnimation()
    }

    //  ***************** Public methods ******************
    fun unHighLight() {

        isHighlight = false
        update()
    }

    fun highLight() {

        isHighlight = true

        update()
    }

    fun highLightWithPopup() {
        // highLight() hides the popup through update(), so showMilestonePopup() has to run after
        // it.
        highLight()

        showMilestonePopup()
    }

    private fun startSpringAnimation() {

        // Cancelling first makes repeated calls restart cleanly from zero instead of continuing a
        // running spring.
        springAnimationX.cancel()
        springAnimationY.cancel()

        springAnimationX.setStartValue(0f)
        springAnimationY.setStartValue(0f)

        springAnimationX.start()
        springAnimationY.start()
    }
}
