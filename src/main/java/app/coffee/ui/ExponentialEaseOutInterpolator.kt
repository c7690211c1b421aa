/*
 * Eases out exponentially, so motion starts fast and slows toward the end.
 */
package app.coffee.ui

import android.view.animation.Interpolator
import kotlin.math.pow

class ExponentialEaseOutInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        // At 0.5 this gives 1 − 2^-5 = 0.96875. At 1 the formula would give only about 0.999, so 1
        // is forced.
        return if (input == 1f) 1f else (1 - 2.0.pow(-10.0 * input)).toFloat()
    }
}
