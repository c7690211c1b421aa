/*
 * Exponential ease-out, 1 - 2^(-10t): t=0.5 gives 0.96875, and input 1 is pinned to exactly 1.
 */
package giftcard.revamp.animation

import android.view.animation.Interpolator
import kotlin.math.pow

class ExpoOutInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return if (input == 1.0f) 1.0f else (1 - 2.0.pow(input * -10.0)).toFloat()
    }
}
