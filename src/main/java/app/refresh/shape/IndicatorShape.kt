/*
 * Lists two indicator shapes; fromOrdinal maps an index to one, falling back to CIRCLE for any
 * unknown value.
 */
package app.refresh.shape

enum class IndicatorShape {
    CIRCLE, STAR;

    companion object {
        fun fromOrdinal(index: Int): IndicatorShape {
            return when (index) {
                CIRCLE.ordinal -> CIRCLE
                STAR.ordinal -> STAR
                else -> CIRCLE
            }
        }
    }

}
