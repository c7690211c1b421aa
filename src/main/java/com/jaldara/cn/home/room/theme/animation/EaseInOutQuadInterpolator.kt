package com.jaldara.cn.home.room.theme.animation

import android.view.animation.Interpolator

/**
 * Quadratic ease-in-out, the default of AnimationUtils' transition animators: 2t² up to t=0.5,
 * then 1 - (2 - 2t)²/2, so both halves meet at 0.5.
 */
class EaseInOutQuadInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return if (input < 0.5f) 2 * input * input else 1 - (2 - 2 * input) * (2 - 2 * input) / 2
    }
}
