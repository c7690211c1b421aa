/*
 * View animation helpers: one fades a view to full transparency, and one moves and scales a view
 * so its center lands on the display's center.
 */
package app.coffee.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat

fun View.fadeOutView(durationMs: Long) {
    fadeOut(durationMs)
}

fun View.moveToCenter(scaleToWidthInDp: Float, durationMs: Long) {
    moveToCenterWithScale(scaleToWidthInDp, durationMs)
}

private fun View.fadeOut(durationMs: Long) {
    val viewPropertyAnimator = ViewCompat.animate(this)
    viewPropertyAnimator.alpha(0f)
    viewPropertyAnimator.setDuration(durationMs)
    viewPropertyAnimator.start()
}

/**
 * The scale is the target width over the current width, so 520 px over 400 px gives 1.3. The
 * translation is the gap between the display center and the view's center in the window. With a
 * 1080 px wide display, a left edge at 100 and a width of 400, centerX is 300 and translationX is
 * 540 - 300 = 240.
 */
private fun View.moveToCenterWithScale(scaleToWidthInDp: Float, durationMs: Long) {
    val metrics = this.resources.displayMetrics
    val locationOnScreen = IntArray(2)
    this.getLocationInWindow(locationOnScreen)
    val scale = scaleToWidthInDp / this.width
    val centerX = locationOnScreen[0] + this.width / 2
    val centerY: Int = locationOnScreen[1] + this.height / 2
    val viewPropertyAnimator: ViewPropertyAnimatorCompat = ViewCompat.animate(this)
    viewPropertyAnimator.translationX(metrics.widthPixels / 2f - centerX)
    viewPropertyAnimator.translationY(metrics.heightPixels / 2f - centerY)
    viewPropertyAnimator.scaleX(scale)
    viewPropertyAnimator.scaleY(scale)
    viewPropertyAnimator.setDuration(durationMs)
    viewPropertyAnimator.start()
}
