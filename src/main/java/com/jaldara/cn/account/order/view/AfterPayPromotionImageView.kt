/*
 * Shows a promotional image loaded from a URL with Glide and slides it partly aside or back on
 * request. When the image arrives, loadImage makes the view visible, starts the image if it is an
 * animated GIF and then runs the caller's callback. A failed load hides the view. setShown
 * compares the wanted state with the stored flag and replaces the running animation with a new one
 * that starts from the view's current offset and alpha.
 */
package com.jaldara.cn.account.order.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.logging.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class AfterPayPromotionImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Last state passed to setShown; the view starts out shown, so a first setShown(true) does
     * nothing.
     */
    private var isShown = true
    private var animator: AnimatorSet? = null
    fun loadImage(url: String, onResourceReady: () -> Unit) {
        val loader = Glide.with(this).load(url)
        loader.into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                visibility = View.VISIBLE
                setImageDrawable(resource)
                if (resource is GifDrawable) {
                    resource.start()
                }
                onResourceReady()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                Logger.baseInfo("onLoadCleared")
                (drawable as? GifDrawable)?.stop()
                setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                visibility = View.GONE
            }

        })
    }

    fun setShown(isShown: Boolean) {
        if (this.isShown == isShown) {
            return
        }
        // Hiding pauses an unfinished show animation so it moves no further; showing ends the hide
        // animation, snapping the view to its hidden offset and alpha before the new set starts.
        if (this.isShown) {
            animator?.pause()
        } else {
            animator?.end()
        }
        animator = AnimatorSet().apply {
            val xPromotionImageAnimator = if (isShown) {
                ObjectAnimator.ofFloat(this@AfterPayPromotionImageView, TRANSLATION_X, translationX, 0.0f)
            } else {
                // The hidden position is half the width to the right, e.g. 100 px for a 200 px
                // wide view, and it goes with half opacity below.
                ObjectAnimator.ofFloat(this@AfterPayPromotionImageView, TRANSLATION_X, translationX, width / 2.0f)
            }

            val alphaPromotionImageAnimator = if (isShown) {
                ObjectAnimator.ofFloat(this@AfterPayPromotionImageView, ALPHA, alpha, 1.0f)
            } else {
                ObjectAnimator.ofFloat(this@AfterPayPromotionImageView, ALPHA, alpha, 0.5f)
            }
            playTogether(xPromotionImageAnimator, alphaPromotionImageAnimator)
        }

        if (isShown) {
            animator?.let {
                // Coming back waits 2000 ms before moving.
                it.startDelay = 2000
            }
        }
        animator?.start()
        this.isShown = isShown
    }
}
