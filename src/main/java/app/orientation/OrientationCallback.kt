/*
 * Receives snapped orientation codes through one method; Holder is an empty nested object.
 */
package app.orientation

interface OrientationCallback {

    fun setOrientation(orientation: Int)

    object Holder
}
