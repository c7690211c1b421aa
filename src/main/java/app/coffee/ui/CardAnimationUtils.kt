/*
 * Runs one-shot view animations through ViewCompat's property animator. One fades a view to fully
 * transparent. The other moves a view so its center lands on the display center while scaling it
 * uniformly to a target width. The public functions only delegate to private helpers, and each
 * call starts its animation at once.
 */
package app.coffee.ui

import android.view.View
import androidx.core.view.ViewCompat

object CardAnimationUtils {
    fun fadeOut(view: View, duration: Long) {
        fadeOutAlpha(view, duration)
    }

    fun flyToCenter(view: View, dest: Float, duration: Long) {
        animateToCenter(view, dest, duration)
    }
        private fun fadeOutAlpha(view: View, duration: Long) {
        ViewCompat.animate(view).apply {
            alpha(0.0f)
            setDuration(duration)
        }.start()
    }


    private fun animateToCenter(view: View, targetWidth: Float, duration: Long) {
        val displayMetrics = view.resources.displayMetrics
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The same ratio is used for both axes, so the aspect ratio is kept; for example, a
        // 130px-wide view with a 260px target scales by 2.
        val widthRatio = targetWidth / view.width
        
        val centerX = location[0] + view.width / 2
        val centerY = location[1] + view.height / 2
        
        ViewCompat.animate(view).apply {
            // The offset is the display center minus the view's current center in window
            // coordinates, so the view ends up centered on the screen.
            translationX(displayMetrics.widthPixels / 2f - centerX)
            translationY(displayMetrics.heightPixels / 2f - centerY)
            scaleX(widthRatio)
            scaleY(widthRatio)
            setDuration(duration)
            setInterpolator(ExponentialEaseOutInterpolator())
        }.start()
    }
}
