/*
 * Quartic ease-out, 1 - (1 - t)^4, which slows down harder than the quadratic one; t=0.5 gives
 * 0.9375.
 */
package giftcard.revamp.animation

import android.view.animation.Interpolator
import kotlin.math.pow

class QuartOutInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return (1 - (1.0 - input).pow(4.0)).toFloat()
    }
}
