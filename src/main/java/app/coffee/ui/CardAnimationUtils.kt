package app.coffee.ui

import android.view.View
import j.h.k.a0_2

object CardAnimationUtils {
    fun fadeOut(view: View, duration: Long) {
        fadeOutAlpha(view, duration)
    }

    fun flyToCenter(view: View, dest: Float, duration: Long) {
        animateToCenter(view, dest, duration)
    }
        private fun fadeOutAlpha(view: View, duration: Long) {
        a0_2.c(view).apply {
            a(0.0f)
            g(duration)
        }.m()
    }


    /**
     * Offsets are the display centre minus the view centre, e.g. a 1080px-wide display and a view
     * centred at 300px give 240. The ratio is dest over the current width, e.g. 780px over 390px
     * gives 2.0.
     */
    private fun animateToCenter(view: View, targetWidth: Float, duration: Long) {
        val displayMetrics = view.resources.displayMetrics
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val widthRatio = targetWidth / view.width
        
        // Integer division, so an odd width rounds the centre down.
        val centerX = location[0] + view.width / 2
        val centerY = location[1] + view.height / 2
        
        a0_2.c(view).apply {
            n(displayMetrics.widthPixels / 2f - centerX)
            o(displayMetrics.heightPixels / 2f - centerY)
            e(widthRatio)
            f(widthRatio)
            g(duration)
            h(ExponentialEaseOutInterpolator())
        }.m()
    }
}
