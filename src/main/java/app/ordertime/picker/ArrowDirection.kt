/*
 * Arrow placements for a bubble shape, each tied to a stable integer code.
 */
package app.ordertime.picker

enum class ArrowDirection(private val value: Int) {
    LEFT(0),
    RIGHT(1),
    TOP(2),
    BOTTOM(3),
    LEFT_CENTER(4),
    RIGHT_CENTER(5),
    TOP_CENTER(6),
    BOTTOM_CENTER(7),
    TOP_RIGHT(8),
    BOTTOM_RIGHT(9);

    fun getValue(): Int {
        return value
    }

    companion object {
        /**
         * Linear scan by code; unknown codes fall back to LEFT, so fromValue(7) is BOTTOM_CENTER
         * and fromValue(42) is LEFT.
         */
        fun fromValue(value: Int): ArrowDirection {
            for (direction in values()) {
                if (value == direction.getValue()) {
                    return direction
                }
            }
            return LEFT
        }
    }
}
