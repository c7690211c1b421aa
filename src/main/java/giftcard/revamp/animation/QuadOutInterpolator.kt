/*
 * Quadratic ease-out, 1 - (1 - t)^2, fast at first then slowing to rest; t=0.5 gives 0.75.
 */
package giftcard.revamp.animation

import android.view.animation.Interpolator

class QuadOutInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return 1f - (1f - input) * (1f - input)
    }
}
