/*
 * Callback contract for reporting finished item animations and whether any are still running.
 */
package app.home.revamp.ordercard

interface ItemAnimationCallback {
    fun onAnimationsFinished()
    fun isAnimating(): Boolean
}
