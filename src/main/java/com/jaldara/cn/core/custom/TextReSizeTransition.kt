/*
 * A support-library Transition that animates a TextView's text size in pixels. The capture methods
 * record fixed start and end sizes under one property key, but createAnimator does not read them.
 * It uses only the two pixel sizes given to the constructor: it snaps the view to the start size
 * and animates to the end size through a custom Property.
 */
package com.jaldara.cn.core.custom

import android.animation.Animator
import android.animation.ObjectAnimator
import android.support.transition.Transition
import android.support.transition.TransitionValues
import android.util.Property
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.util.UiUtil

class TextReSizeTransition(private val mStartSizeInPx: Float,
                           private val mEndSizeInPx: Float) : Transition(), LoggingProvider {

    companion object {
        private var PROPNAME_TEXT_SIZE = "example:transition:textsize"
        private val TRANSITION_PROPERTIES = arrayOf(PROPNAME_TEXT_SIZE)
        /**
         * setTextSize defaults to sp, so the setter passes COMPLEX_UNIT_PX to match the pixel
         * values the animator produces and the pixel value textSize returns.
         */
        private val TEXT_SIZE_PROPERTY = object : Property<TextView, Float>(Float::class.java, "textSize") {
            override fun set(textView: TextView, textSizePixels: Float?) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePixels!!)
            }

            override fun get(textView: TextView): Float {
                return textView.textSize
            }
        }
    }

    /**
     * These are the property keys the transition declares it compares between the start and end
     * scenes.
     */
    override fun getTransitionProperties(): Array<String> {
        return TRANSITION_PROPERTIES
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues, true)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(transitionValues: TransitionValues, isStart: Boolean = false) {
        transitionValues.let {
            val view = it.view
            if (view is TextView) {
                val size = view.textSize
                d("Transition values size $size")
                // The start scene always records 29sp and the end scene 14sp, both converted to
                // pixels, whatever the view's measured size is. Views that are not TextViews
                // record nothing.
                it.values[PROPNAME_TEXT_SIZE] = if (isStart) {
                    UiUtil.spToPx(29F, view.context).toFloat()
                } else {
                    UiUtil.spToPx(14F, view.context).toFloat()
                }
                d("Transition values ${it.values}")
            }
        }
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (endValues != null) {
            val view = endValues.view as TextView
            // The view is set to the start size right away, so it shows that size before the first
            // animation frame.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mStartSizeInPx)
            return ObjectAnimator.ofFloat(view, TEXT_SIZE_PROPERTY, mStartSizeInPx, mEndSizeInPx)
        }
        // No animator is made when the view has no end values.
        return null
    }

}
