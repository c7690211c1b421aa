package app.coffee.ui

import android.view.View
import j.h.k.a0_2
import j.h.k.f0

fun View.fadeOutView(durationMs: Long) {
    fadeOut(durationMs)
}

fun View.moveToCenter(scaleToWidthInDp: Float, durationMs: Long) {
    moveToCenterWithScale(scaleToWidthInDp, durationMs)
}

private fun View.fadeOut(durationMs: Long) {
    val viewPropertyAnimator = a0_2.c(this)
    viewPropertyAnimator.a(0f)
    viewPropertyAnimator.g(durationMs)
    viewPropertyAnimator.m()
}

private fun View.moveToCenterWithScale(scaleToWidthInDp: Float, durationMs: Long) {
    val metrics = this.resources.displayMetrics
    val locationOnScreen = IntArray(2)
    this.getLocationInWindow(locationOnScreen)
    // The target is compared with the width in pixels, so callers pass pixels, as in 260.dpToPx().
    // For example, 390 px to 780 px gives a scale of 2.0. A zero width gives Infinity.
    val scale = scaleToWidthInDp / this.width
    val centerX = locationOnScreen[0] + this.width / 2
    val centerY: Int = locationOnScreen[1] + this.height / 2
    val viewPropertyAnimator: f0 = a0_2.c(this)
    // This offset moves the view's centre onto the display centre.
    viewPropertyAnimator.n(metrics.widthPixels / 2f - centerX)
    viewPropertyAnimator.o(metrics.heightPixels / 2f - centerY)
    viewPropertyAnimator.e(scale)
    viewPropertyAnimator.f(scale)
    viewPropertyAnimator.g(durationMs)
    viewPropertyAnimator.m()
}
