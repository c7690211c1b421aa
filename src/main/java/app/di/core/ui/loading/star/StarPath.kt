package app.di.core.ui.loading.star

import kotlin.math.cos
import kotlin.math.sin

/**
 * The ten vertices of a five-pointed star, outer and inner by turns, clockwise from the top
 * point (index 0). innerRatio is the inner vertices' distance from the centre as a share of the
 * outer ones'.
 */
class StarPath(private val innerRatio: Float) {

    private val points = ArrayList<StarPoint>(POINT_COUNT)

    /**
     * Places the star in the square of side size whose top left corner is (left, top).
     */
    fun setup(left: Int, top: Int, size: Int) {
        points.clear()
        val outerRadius = size / 2f
        val centerX = left + outerRadius
        val centerY = top + outerRadius
        for (i in 0 until POINT_COUNT) {
            val radius = if (i % 2 == 0) outerRadius else outerRadius * innerRatio
            val angle = Math.toRadians(-90.0 + i * 36.0)
            points.add(StarPoint(centerX + radius * cos(angle).toFloat(),
                    centerY + radius * sin(angle).toFloat()))
        }
        points.forEachIndexed { i, point -> point.nextPoint = points[(i + 1) % POINT_COUNT] }
    }

    /**
     * The vertex at index (0 to 9), or null before setup or for an index out of range.
     */
    fun getPoint(index: Int): StarPoint? = points.getOrNull(index)

    companion object {
        private const val POINT_COUNT = 10
    }
}
