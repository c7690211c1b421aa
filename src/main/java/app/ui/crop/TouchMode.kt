/*
 * Gesture states for the crop view, each paired with a fixed int code.
 */
package app.ui.crop

@Suppress("unused")
enum class TouchMode(val mode: Int) {
    NONE(0), DRAG(1), ZOOM(2);
}
