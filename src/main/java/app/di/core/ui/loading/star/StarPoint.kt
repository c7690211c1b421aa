package app.di.core.ui.loading.star

/**
 * One vertex of a StarPath. The vertices form a ring: next() of the last one is the first.
 */
class StarPoint(private val x: Float = 0f, private val y: Float = 0f) {

    internal var nextPoint: StarPoint? = null

    fun x(): Float = x

    fun y(): Float = y

    fun next(): StarPoint? = nextPoint
}
