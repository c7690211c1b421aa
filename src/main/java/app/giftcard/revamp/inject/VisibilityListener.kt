/*
 * A callback that gets each item position and whether it counts as visible.
 */
package app.giftcard.revamp.inject

interface VisibilityListener {

    fun onVisibilityChanged(visible: Boolean, position: Int)

}
