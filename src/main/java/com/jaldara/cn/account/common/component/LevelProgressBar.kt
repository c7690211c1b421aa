/*
 * Shows a customer's tier progress as an animated two-layer progress bar with milestone labels.
 * updateLevel stores the progress count and tier, passes the tier to the bound layout, restyles
 * the labels, posts an animation from the tier's start value to its computed end value, and then
 * positions the next milestone once its layout is done. onMeasure replays updateLevel with the
 * stored values the first time the view has a nonzero width, so a call made before measurement is
 * redrawn with real sizes. The initialized flag is set there or in setViewMarginStart, and it
 * stops that replay from running again.
 */
package com.jaldara.cn.account.common.component

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jaldara.cn.account.R
import app.account.databinding.CustomerTierProgressBinding
import com.jaldara.cn.baselib.user.CustomerTier
import kotlin.math.abs

class LevelProgressBar : ConstraintLayout {

    private val binding = DataBindingUtil.inflate<CustomerTierProgressBinding>(
            LayoutInflater.from(context),

            R.layout.layout_level_progress_bar,

            this,

            true)

    /**
     * Progress value of the green threshold. It splits the bar into the welcome segment below it
     * and the segment for the other tiers above it.
     */
    private val greenProgress: Int = 20

    private var progressAnimator: ValueAnimator? = null

    private var initialized: Boolean = false

    private var userProgress: Int = 0

    private var userTier: CustomerTier = CustomerTier.WELCOME

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    // Welcome tier fills up to the green milestone in 4 steps; other tiers fill the rest of the bar in 16 steps.
    private fun getEndProgress(): Int {

        // Example, assuming a max of 100: welcome with progress 3 gives 3 * 5 = 15. Another tier
        // with progress 10 gives 20 + 10 * 5 = 70. Any result past the cap is clamped to the cap.
        return if (isWelcomeTier())

            (userProgress * (greenProgress.toFloat() / 4)).toInt().coerceAtMost(greenProgress)

        else
            
            (greenProgress + (userProgress * ((binding.primaryProgress.max - greenProgress).toFloat() / 16))).toInt().coerceAtMost(binding.primaryProgress.max)
    }

    private fun getStartProgress(): Int {

        return if (isWelcomeTier()) 0 else greenProgress
    }

    // Centers the milestone view over the green threshold of the progress bar.
    private fun setViewMarginStart(view: View) {

        val params = (view.layoutParams as? LayoutParams)?.also {

            val milestonePercent = greenProgress.toFloat() / binding.primaryProgress.max

            val sizeOfMilestone = resources.getDimension(R.dimen.account_size_for_milestone)

            val deltaPx = (view.measuredWidth - sizeOfMilestone) / 2

            // Example: a bar 1000 px wide with max 100 puts the threshold at 200 px. A 60 px view
            // with a 20 px milestone shifts left by 20, which gives a 180 px margin.
            it.leftMargin = ((binding.primaryProgress.measuredWidth * milestonePercent) - deltaPx).toInt()
        }

        view.layoutParams = params

        if (measuredWidth != 0 && !initialized) {

            initialized = true
        }
    }

    fun observeLayout() {

        binding.nextMilestone.viewTreeObserver.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener{

            override fun onGlobalLayout() {

                // The listener removes itself first, so the margin is set only on the first layout
                // pass after each updateLevel.
                binding.nextMilestone.viewTreeObserver.removeOnGlobalLayoutListener(this)

                setViewMarginStart(binding.nextMilestone)
            }
        })
    }

    fun isWelcomeTier(): Boolean {

        return userTier == CustomerTier.WELCOME
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (!initialized && measuredWidth != 0) {

            updateLevel(userProgress, userTier)

            initialized = true
        }
    }

    fun updateProgress(progress: Int) {

        binding.primaryProgress.progress = progress

        // The secondary layer stops at the green threshold. So it shows only the part below that
        // threshold, while the primary layer shows the full value.
        binding.primaryProgress.secondaryProgress = if (progress > greenProgress) greenProgress else progress
    }

    fun updateLabelStyles() {

        val isWelcomeSelected = userTier == CustomerTier.WELCOME

        val isGreenSelected = userTier == CustomerTier.GREEN

        val isGoldSelected = userTier == CustomerTier.GOLD

        // Welcome bolds the final milestone label, green the next one and gold the current one,
        // and the other two labels are set to normal. For any other tier, all three labels are
        // normal.
        binding.finalMilestone.setLabelStyle(isWelcomeSelected)

        binding.nextMilestone.setLabelStyle(isGreenSelected)

        binding.currentMilestone.setLabelStyle(isGoldSelected)
    }

    fun animateProgressLater(start: Int, end: Int) {

        post { animateProgress(start, end) }
    }

    private fun animateProgress(start: Int, end: Int) {

        // Cancelling first keeps an earlier animation from still writing progress while the new
        // one runs.
        progressAnimator?.cancel()

        progressAnimator = ValueAnimator.ofInt(start, end)?.also {

            it.interpolator = DecelerateInterpolator()

            // The duration is five milliseconds per step: animating 20 to 70 takes 250 ms, and
            // equal start and end values give zero duration.
            it.duration = 5 * abs(end - start).toLong()

            it.addUpdateListener { animation -> updateProgress(animation.animatedValue as Int) }

            it.start()
        }
    }

    fun refresh() {

        binding.finalMilestone.applyConstraints()

        updateLabelStyles()

        animateProgressLater(getStartProgress(), getEndProgress())
    }

    fun updateLevel(progress: Int, userLevel: CustomerTier) {

        binding.customerTier = userLevel

        userProgress = progress

        userTier = userLevel

        refresh()

        observeLayout()
    }

}
