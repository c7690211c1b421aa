/*
 * Drives the unpack animation for one coffee-bean card inside an overlay container, and lets other
 * components end or undo it through a ResultReceiver. initViews must run first, because every
 * other member uses the lateinit views it fills. startUnpackAnimation shows the overlay, loads the
 * bean's origin image after a delay and plays a one-shot GIF. When the GIF is ready, the card is
 * hidden and the animated layout moves to the screen center. The caller's callback runs when the
 * GIF ends.
 */
package app.coffee.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.jaldara.cn.baseui.image.SbuxImageView
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.Bean
import app.gif.GlideLoader
import app.obletor.databinding.CoffeeDetailBinding
import app.util2.dpToPx
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class CoffeeBeanAnimator(
    private val coffeeBeanCover: FrameLayout,
    private val binding: CoffeeDetailBinding,
    private val coffeeBean: Bean,
    private val adapter: CoffeeBeanAdapter?,
    private val position: Int
) {

    /**
     * Main-looper handler, so receiver results and all posted callbacks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Result code 100 hides the unpack animation, 101 restores the card
    val resultReceiver = object : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            when (resultCode) {
                100 ->
                    hideAnimation()
                101 -> {
                    resetCard()
                }
            }
        }
    }

    /**
     * Undoes the button fade from startUnpackAnimation and the move and scale from moveToCenter.
     * The overlay itself stays visible.
     */
    private fun resetCard() {
        binding.cardView.visibility = View.VISIBLE
        binding.unpackButton.alpha = 1f
        animLayout.scaleX = 1f
        animLayout.scaleY = 1f
        animLayout.translationX = 0f
        animLayout.translationY = 0f
    }

    /**
     * Rebinding the row lets CoffeeBeanAdapter recompute the cover from the opened-bean cache.
     * With a null adapter, nothing is refreshed.
     */
    private fun hideAnimation() {
        animLayout.visibility = View.GONE
        coffeeBeanCover.visibility = View.GONE
        adapter?.notifyItemChanged(position)
    }

    lateinit var animLayout: ConstraintLayout
    lateinit var coffeeBeanOriginImage: RoundedImageView
    lateinit var animView: SbuxImageView

    fun initViews() {
        animLayout = coffeeBeanCover.findViewById(R.id.anim_layout)
        coffeeBeanOriginImage = coffeeBeanCover.findViewById(R.id.coffee_bean_origin_image)
        animView = coffeeBeanCover.findViewById(R.id.anim_view)
    }

    /**
     * Runs on the image view's message queue, 300 ms after the overlay is shown.
     */
    private fun scheduleLoadImage() {
        coffeeBeanOriginImage.postDelayed({
            loadOriginImage()
        }, 300)
    }


    private fun loadOriginImage() {
        val loader = GlideLoader.with(coffeeBeanOriginImage).loadString(coffeeBean.beanOriginImageUrl)
        loader.errorRes(R.drawable.pic_bean_card_empty)
        loader.placeholderRes(R.drawable.pic_bean_card_empty)
        loader.into(coffeeBeanOriginImage)
    }

    private fun playOpenAnimation(onStart: () -> Unit, onEnd: () -> Unit) {
        val loader = GlideLoader.with(animView)
            .loadGifResource(R.drawable.obletor_coffee_bean_open_anim)
        // The card is hidden only once the GIF is ready, so it stays on screen while the GIF
        // loads.
        loader.load(onResourceReady = {
            handler.post { onStart.invoke() }
            animView.setImageDrawable(it)
            it.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    handler.post { onEnd.invoke() }
                }
            })
            it.setLoopCount(1)
            it.start()
        })
    }

    fun startUnpackAnimation(animEnd: () -> Unit) {
        animLayout.visibility = View.VISIBLE
        coffeeBeanCover.visibility = View.VISIBLE
        scheduleLoadImage()
        playOpenAnimation(
            onStart = {
                binding.cardView.visibility = View.INVISIBLE
                animLayout.moveToCenter(260.dpToPx(), 1600)
            },
            onEnd = {
                handler.post(animEnd)
            }
        )
        // The unpack button fades out over 170 ms, alongside the GIF load.
        binding.unpackButton.fadeOutView(170)
    }
}
