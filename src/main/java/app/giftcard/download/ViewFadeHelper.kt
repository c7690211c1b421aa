package app.giftcard.download

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

object ViewFadeHelper {

    // Fades in when the target visibility is VISIBLE, otherwise fades out and applies it at the end
    fun fadeView(view: View?, visibility: Int, alpha: Float, duration: Int) {
        if (view == null) return
        val fadeIn = visibility == View.VISIBLE
        if (fadeIn) {
            // Fading in starts from alpha 0. Fading out starts from the current alpha.
            view.alpha = 0f
        }
        // Visible during either fade. The requested visibility is applied only when the animation
        // ends.
        view.visibility = View.VISIBLE
        view.animate()
                .setDuration(duration.toLong())
                .alpha(if (fadeIn) alpha else 0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = visibility
                    }
                })
    }
}
