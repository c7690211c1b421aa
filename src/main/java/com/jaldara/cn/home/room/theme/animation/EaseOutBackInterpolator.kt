/*
 * Ease-out-back curve f(t) = 1 + (c+1)(t-1)^3 + c(t-1)^2 with c = 1.70158, so f(0) = 0 and f(1) =
 * 1, with an overshoot above 1 before the end.
 */
package com.jaldara.cn.home.room.theme.animation

import android.view.animation.Interpolator
import kotlin.math.pow

class EaseOutBackInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val adjustedInput = (input - 1).toDouble()
        return (1 + (EASE_OUT_BACK_FACTOR + 1) * adjustedInput.pow(EASE_OUT_BACK_EXPONENT_A) + EASE_OUT_BACK_FACTOR * adjustedInput.pow(
            EASE_OUT_BACK_EXPONENT_B)).toFloat()
    }
}
