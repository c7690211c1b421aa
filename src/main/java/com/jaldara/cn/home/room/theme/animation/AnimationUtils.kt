/*
 * Builds and starts the property animations for a vertical stack of item bindings when the
 * selected item changes, plus a standalone translation-Y animation. startTicketSwitchAnimation
 * gets direction-dependent scale, alpha and offset values from getSwitchParameter. It then finds
 * the outgoing and incoming bindings by index relative to startPosition and adds animators for
 * them and every later binding to one AnimatorSet played together. Indices outside itemViews yield
 * null through getOrNull and are skipped. Once the set is started, each non-null binding gets
 * setEnabled(true) and its card background transition.
 */
package com.jaldara.cn.home.room.theme.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.TransitionDrawable
import android.util.Property
import android.view.View
import android.view.animation.Interpolator
import app.home.databinding.ItemSpecialActivityPackageBinding

object AnimationUtils {
    /**
     * Fades from value.startValue to value.endValue over the default 300 ms.
     */
    private fun getAlphaAnimator(view: View, value: AlphaValue): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, value.startValue, value.endValue).apply {
            duration = Constants.TICKET_DEFAULT_ANIMATION_DURATION
        }
    }

    private fun getScaleAnimator(view: View, property: Property<View, Float>, value: ScaleValue): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, property, value.startValue, value.endValue).apply {
            duration = Constants.TICKET_DEFAULT_ANIMATION_DURATION
        }
    }

    /**
     * Scrolling down, the previous view scales 1 to 0.9, fades 1 to 0 and shifts by -20, while the
     * current view fades 0 to 1. Otherwise every pair is reversed and the previous view shifts by
     * +20.
     */
    private fun getSwitchParameter(isScrollDown: Boolean): SwitchParameter {
        return when {
            isScrollDown -> SwitchParameter(
                scaleXValue = ScaleValue(Constants.SCALE_VALUE_A, Constants.SCALE_VALUE_B),
                scaleYValue = ScaleValue(Constants.SCALE_VALUE_A, Constants.SCALE_VALUE_B),
                previousViewAlphaValue = AlphaValue(Constants.ALPHA_VALUE_A, Constants.ALPHA_VALUE_B),
                previousViewTranslationYOffsetValue = Constants.PREVIOUS_VIEW_TRANSITION_Y_SCROLL_UP_OFFSET,
                currentViewAlphaValue = AlphaValue(Constants.ALPHA_VALUE_B, Constants.ALPHA_VALUE_A),
            )
            else -> SwitchParameter(
                scaleXValue = ScaleValue(Constants.SCALE_VALUE_B, Constants.SCALE_VALUE_A),
                scaleYValue = ScaleValue(Constants.SCALE_VALUE_B, Constants.SCALE_VALUE_A),
                previousViewAlphaValue = AlphaValue(Constants.ALPHA_VALUE_B, Constants.ALPHA_VALUE_A),
                previousViewTranslationYOffsetValue = Constants.PREVIOUS_VIEW_TRANSITION_Y_SCROLL_DOWN_OFFSET,
                currentViewAlphaValue = AlphaValue(Constants.ALPHA_VALUE_A, Constants.ALPHA_VALUE_B)
            )
        }
    }

    private fun getTransitionAnimator(
        view: View,
        value: Float,
        interpolator: Interpolator? = null,
        duration: Long? = null
    ): ObjectAnimator {
        // Starts from the view's present translationY and ends at that plus value, so offsets
        // build on any earlier movement rather than resetting to zero.
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), view.getTranslationY() + value).apply {
            // A null duration falls back to 300 ms, and a null interpolator falls back to
            // EaseInOutQuadInterpolator.
            setDuration(duration ?: Constants.TICKET_DEFAULT_ANIMATION_DURATION)
            setInterpolator(interpolator ?: EaseInOutQuadInterpolator())
        }
    }

    private fun getViewTransitionYOffset(
        holder: ItemSpecialActivityPackageBinding,
        isScrollDown: Boolean
    ): Float {
        // Moves one item height: a 400 px root gives -400 when scrolling down and +400 otherwise;
        // a root with height 0 gets no movement.
        return (if (isScrollDown) -1 else 1) * holder.root.height.toFloat()
    }

    private fun updateBorderAnimation(holder: ItemSpecialActivityPackageBinding?) {
        if (holder == null) {
            return
        }
        holder.setEnabled(true)
        val cardBackground = holder.cardRoot.background

        if (cardBackground is TransitionDrawable) {
            val transitionDrawable = cardBackground
            // TransitionDrawable takes an Int millisecond duration, so the 300L constant is
            // converted.
            transitionDrawable.startTransition(Constants.TICKET_DEFAULT_ANIMATION_DURATION.toInt())
        }
    }

    /**
     * itemViews index = position - startPosition. For example, with startPosition 3 and position
     * 5, scrolling down animates index 1 as previous, index 2 as current and index 3 onward as
     * followers. Scrolling up uses index 2 as previous, index 3 as current and index 4 onward.
     */
    fun startTicketSwitchAnimation(
        itemViews: List<ItemSpecialActivityPackageBinding>,
        startPosition: Int,
        position: Int,
        isScrollDown: Boolean
    ) {
        val switchParameter: SwitchParameter = getSwitchParameter(isScrollDown)
        var previousViewHolder: ItemSpecialActivityPackageBinding?
        var currentViewHolder: ItemSpecialActivityPackageBinding?

        if (isScrollDown) {
            previousViewHolder = itemViews.getOrNull(position - startPosition - 1)
            currentViewHolder = itemViews.getOrNull(position - startPosition)
        } else {
            previousViewHolder = itemViews.getOrNull(position - startPosition)
            currentViewHolder = itemViews.getOrNull(position - startPosition + 1)
        }

        val animatorSet = AnimatorSet()
        val animatorList = mutableListOf<Animator>()

        previousViewHolder?.let {
            animatorList.add(getScaleAnimator(it.root, View.SCALE_X, switchParameter.scaleXValue))
            animatorList.add(getScaleAnimator(it.root, View.SCALE_Y, switchParameter.scaleYValue))
            animatorList.add(getAlphaAnimator(it.root, switchParameter.previousViewAlphaValue))
            animatorList.add(getTransitionAnimator(it.root, switchParameter.previousViewTranslationYOffsetValue))
        }

        currentViewHolder?.let {
            animatorList.add(getAlphaAnimator(it.root, switchParameter.currentViewAlphaValue))
            animatorList.add(getTransitionAnimator(it.root, getViewTransitionYOffset(it, isScrollDown)))
        }

        // The offset skips past the current binding, so followers begin just after it in either
        // direction.
        val nextIndexOffset = if (isScrollDown) 1 else 2
        for (index in (position - startPosition + nextIndexOffset) until itemViews.size) {
            val viewHolder = itemViews.getOrNull(index)

            viewHolder?.let {
                // Each follower moves by its own root height, in the same direction as the current
                // view.
                animatorList.add(getTransitionAnimator(it.root, getViewTransitionYOffset(it, isScrollDown)))
            }
        }

        // playTogether starts every collected animator at once; if the list is empty, nothing
        // runs.
        animatorSet.playTogether(animatorList)
        animatorSet.start()

        // The border transitions start after the set, with the same duration, so they run
        // alongside the movement.
        updateBorderAnimation(previousViewHolder)
        updateBorderAnimation(currentViewHolder)
    }

    /**
     * Wraps one translation-Y animator in its own set, with the same duration and interpolator
     * defaults as getTransitionAnimator.
     */
    fun startViewTransitionYAnimation(
        view: View,
        value: Float,
        interpolator: Interpolator? = null,
        duration: Long? = null
    ) {
        val animatorSet = AnimatorSet()
        animatorSet.play(getTransitionAnimator(view, value, interpolator, duration))
        animatorSet.start()
    }
}
