/*
 * Crop shapes with int codes 1 and 2; fromType returns CIRCLE for any code other than 2.
 */
package app.ui.crop

enum class ShapeType(val type: Int) {
    CIRCLE(1),
    RECTANGLE(2);

    companion object {

        fun fromType(type: Int): ShapeType {
            return when {
                type == CIRCLE.type -> CIRCLE
                type == RECTANGLE.type -> RECTANGLE
                else -> CIRCLE
            }
        }
    }
}
