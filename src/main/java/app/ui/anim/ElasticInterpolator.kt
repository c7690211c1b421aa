/*
 * Maps animation progress through a decaying sine plus 1: at input 0 the sine term is sin(-π/2) =
 * -1, so the output starts at 0.
 */
package app.ui.anim

import android.view.animation.BaseInterpolator
import kotlin.math.pow
import kotlin.math.sin

internal class ElasticInterpolator(private val period: Float) : BaseInterpolator() {

    override fun getInterpolation(input: Float): Float {
        return (2.0.pow(-10.0 * input) * sin((input - period / 4) * (2 * Math.PI) / period) + 1).toFloat()
    }

}
