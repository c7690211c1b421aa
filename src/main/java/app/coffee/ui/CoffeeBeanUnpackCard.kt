/*
 * Plays the unpack animation on one bean item. startUnpack raises the item, shows the animation
 * layer, loads the origin image and plays a one-shot GIF. When the GIF is ready, the card view is
 * hidden and the animation layer flies to the screen center. When the GIF ends, the caller's
 * callback runs on the main thread. Through resultReceiver, other code sends 100 to hide the layer
 * or 101 to undo everything startUnpack changed. All callbacks post to one main-looper handler.
 */
package app.coffee.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import app.gif.GlideLoader
import app.obletor.databinding.CoffeeBeanItemBinding
import app.util2.dpToPx
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBean
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class CoffeeBeanUnpackCard(
    private val binding: CoffeeBeanItemBinding,
    private val coffeeBean: CoffeeBean
) {
    /**
     * This is set true on start and is cleared only by a 101 result.
     */
    var isUnpacking: Boolean = false
        private set
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Because it is built with the main-looper handler, results are delivered on the main thread.
     */
    val resultReceiver = object : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            when (resultCode) {
                100 -> {
                    hideAnimLayout()
                }
                101 -> {
                    resetViews()
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    fun startUnpack(animationEnd: () -> Unit) {
        isUnpacking = true
        binding.root.translationZ = 1.0f
        binding.animLayout.visibility = View.VISIBLE
        loadOriginImage()
        playOpenAnimation(
            {
                binding.cardView.visibility = View.GONE
                // The layer's target width is 260dp converted to pixels, so it scales to that
                // width at the center.
                val translateX = 260.dpToPx()
                CardAnimationUtils.flyToCenter(
                    binding.animLayout,
                    translateX,
                    1500L
                )
            },
            {
                handler.post { animationEnd() }
            }
        )

        // The button fades out at the same time, without waiting for the GIF to load.
        CardAnimationUtils.fadeOut(binding.unpackButton, 170L)
    }

    /**
     * Reverts every property startUnpack changed except animLayout visibility, which code 100
     * handles.
     */
    private fun resetViews() {
        isUnpacking = false
        binding.root.translationZ = 0.0f
        binding.cardView.visibility = View.VISIBLE
        binding.unpackButton.alpha = 1.0f
        binding.animLayout.apply {
            this.scaleX = 1.0f
            this.scaleY = 1.0f
            this.translationX = 0.0f
            this.translationY = 0.0f
        }
    }

    private fun hideAnimLayout() {
        binding.animLayout.visibility = View.GONE
    }

    private fun loadOriginImage() {
        GlideLoader.fromView(binding.coffeeBeanOriginImage)
            .loadString(coffeeBean.beanOriginImageUrl)
            .errorRes(R.drawable.pic_bean_card_empty)
            .placeholderRes(R.drawable.pic_bean_card_empty)
            .into(binding.coffeeBeanOriginImage)
    }

    private fun playOpenAnimation(animationStart: () -> Unit, animationEnd: () -> Unit) {
        GlideLoader.fromView(binding.backgroundImage)
            .loadGifResource(R.drawable.obletor_coffee_bean_open_anim)
            .load({ drawable ->
            handler.post { animationStart() }
            binding.backgroundImage.setImageDrawable(drawable)
            drawable.registerAnimationCallback(UnpackAnimationEndCallback(this, animationEnd))
            // A loop count of 1 makes onAnimationEnd fire after a single pass.
            drawable.setLoopCount(1)
            drawable.start()
        })
    }

    /**
     * The nested class posts onEnd through the card's own handler.
     */
    class UnpackAnimationEndCallback(
        private val card: CoffeeBeanUnpackCard,
        private val onEnd: () -> Unit
    ) : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            super.onAnimationEnd(drawable)
            card.handler.post { onEnd.invoke() }
        }
    }
}
