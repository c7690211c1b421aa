/*
 * Eases progress along a viscous curve, with an exponential ramp for input below 0.125 and then an
 * exponential approach toward the end, scaled by the init block. Positive results also get offset
 * added, while an input of zero stays zero.
 */
package app.scroll.interpolator

import android.view.animation.Interpolator
import kotlin.math.exp

class ViscousScrollInterpolator : Interpolator {

    private var scale: Float
    private var offset: Float

    init {
        // normalise the curve so that an input of 1 maps to 1
        scale = 1.0f / computeViscous(1.0f)
        offset = 1.0f - scale * computeViscous(1.0f)
    }

    override fun getInterpolation(input: Float): Float {
        val interpolated = scale * computeViscous(input)
        return interpolated.takeIf { it > 0.0f }?.let {
            it + offset
        } ?: interpolated
    }

    private fun computeViscous(input: Float): Float {
        val finalCoefficient = 8.0f
        val normalCoefficient = 1.0f
        val finalValue = input * finalCoefficient
        // An input of 0.0625 gives a finalValue of 0.5 and a result of 0.5 - (1 - e^-0.5), about
        // 0.107.
        return if (finalValue < normalCoefficient) {
            finalValue - (normalCoefficient - exp(-finalValue))
        } else {
            0.36787945f + (normalCoefficient - exp(normalCoefficient - finalValue)) * 0.63212055f
        }
    }
}
