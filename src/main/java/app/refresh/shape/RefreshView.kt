package app.refresh.shape

import android.view.animation.Animation

/**
 * Every member has an empty default body, so an implementation overrides only what it supports and
 * calls to the rest do nothing.
 */
interface RefreshView {
    /**
     * start animation
     *
     */
    fun startAnimation2() {}

    /**
     * stop animation
     *
     */
    fun stopAnimation() {}

    /**
     * set ring range
     *
     */
    fun setRingRange(startTrim: Float, endTrim: Float) {}

    /**
     * set ring progress
     *
     */
    fun setRingProgress(progress: Float) {}

    /**
     * set view's size
     *
     */
    fun setSize(px: Int, py: Int, width: Int) {}

    /**
     * finish animation
     *
     */
    fun finishAnimation() {}

    /**
     * set ring position
     *
     */
    fun setRingPosition(px: Float, py: Float) {}

    /**
     * clear ring
     *
     */
    fun clearRing() {}

    /**
     * finish a refresh
     *
     */
    fun reset() {}

    /**
     * set animation listener
     *
     */
    fun setAnimationListener(listener: Animation.AnimationListener?) {}
}
