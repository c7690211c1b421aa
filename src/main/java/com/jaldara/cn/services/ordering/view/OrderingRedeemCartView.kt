/*
 * Drives a cart bar for ordering: a bag icon with a count badge, prices, a summary line, an
 * add-to-order button, a slide-in notification and an expandable product list. showBagImage
 * cancels pending work, pulses the bag icon, vibrates and loads frame files through
 * AnimationFileLoader. BagAnimationHelper then shows a background image, loops those frames and
 * pops up the icon strip, and hideRunnable pops the strip back out after hideDelayMillis when
 * autoHide is set. ToolbarExitListener hides the strip once the exit animation ends, and
 * notificationVisible tracks the notification and is reported through notificationHintChange.
 */
package com.jaldara.cn.services.ordering.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.R

import app.drarovan.databinding.RedeemCartViewBinding
import app.drarovan.ext.layoutInflater
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import app.util2.parseColorOrNull
import app.gif.GlideLoader
import app.util3.DimensionUtils.dp
import app.util3.onNoDoubleClick
import java.io.File

class OrderingRedeemCartView : FrameLayout {

    inner class BagAnimationHelper {

        /**
         * Nulling the drawable makes the next addFrames build a new one instead of appending.
         * Because exit is played here too, cancelAll also animates the strip out, even on detach.
         */
        fun reset() {
            binding.backgroundAnimationImageView.visibility = View.GONE
            animationDrawable?.stop()
            animationDrawable = null
            playExitAnimation()
        }

        fun playExitAnimation() {
            AnimationUtils.loadAnimation(context, R.anim.order_tool_bar_pop_up_exit).apply {
                setAnimationListener(ToolbarExitListener(this@OrderingRedeemCartView))
                binding.popup_icons.startAnimation(this)
            }
        }

        /**
         * Frames accumulate across addFrames calls until reset clears this.
         */
        var animationDrawable: AnimationDrawable? = null
        /**
         * Milliseconds per frame; with looping on, 20 frames repeat once per second.
         */
        val frameDuration: Int = 50

        fun addFrames(frames: List<File>?) {
            // A null list skips everything, but an empty list still creates, shows and starts a
            // drawable with no frames.
            frames?.let {

                animationDrawable = animationDrawable ?: AnimationDrawable().apply {
                    isOneShot = false
                }

                animationDrawable?.let { container ->
                    frames.forEach { file ->
                        val drawable = Drawable.createFromPath(file.absolutePath) ?: return@forEach
                        container.addFrame(drawable, frameDuration)
                    }
                    binding.backgroundAnimationImageView.visibility = View.VISIBLE
                    binding.backgroundAnimationImageView.background = container
                    container.start()
                }
            }
        }

        fun show(imageUrl: String, frames: List<File>?) {
            addFrames(frames)
            GlideLoader.with(context).loadString(imageUrl).into(binding.backgroundImageView)
            playEnterAnimation()
        }

        fun playEnterAnimation() {
            AnimationUtils.loadAnimation(context, R.anim.order_tool_bar_pop_up_enter).apply {
                // Visibility must be restored first, because the exit listener leaves the strip
                // GONE.
                binding.popup_icons.visibility = View.VISIBLE
                binding.popup_icons.startAnimation(this)
            }
        }
    }

    class ToolbarExitListener(
            private val view: OrderingRedeemCartView
    ) : Animation.AnimationListener {

        override fun onAnimationRepeat(animation: Animation?) = Unit

        /**
         * Both reset and the delayed dismissToolbar end up here.
         */
        override fun onAnimationEnd(animation: Animation?) {
            view.binding.popup_icons.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animation?) = Unit

    }

    class AnimationFileLoader() {

        companion object {
            /**
             * 从本地读取文件作为动画图片
             */
            var enabled = false

            /**
             * The dir argument is ignored; a null name yields null != true, so it is accepted, and
             * only names containing "mac" in any case are rejected.
             */
            fun acceptFile(dir: File?, file: String?) = file?.contains("mac", true) != true
        }

        fun loadAnimationFiles(context: Context) = context.run {
            var directoryFile: File? = null
            // Each accepted entry overwrites directoryFile, so only the last one listed is used. A
            // missing directory makes list return null and leaves directoryFile null.
            File(filesDir, "animation/mop/sources")
                    .list(::acceptFile)
                    ?.forEach { directoryFile = File(filesDir, "animation/mop/sources/$it") }

            // Sorting by name length, then by name, puts "2.png" (5 chars) before "10.png" (6
            // chars).
            if (enabled) directoryFile?.listFiles()?.sortedWith(compareBy<File>({ it.name.length }, { it.name })) else null
        }

    }

    val animationHelper = BagAnimationHelper()

    /**
     * Holds the running scale pulse so cancelAll can end it early.
     */
    private var animator: Animator? = null

    /**
     * Invoked by the animated show and hide with the new state; hideNotificationImmediately does
     * not invoke it.
     */
    var notificationHintChange: (Boolean) -> Unit = {}

    var autoHide = true

    /**
     * Posted by showBagAnimation and removed by cancelAll, so only one pending dismissal exists
     * after each showBagImage.
     */
    val hideRunnable = Runnable {
        dismissToolbar()
    }

    val hideDelayMillis = 3000L

    /**
     * Inflated on first access and attached to this view; the two-argument constructor touches it
     * first, the three-argument one does not.
     */
    private val binding: RedeemCartViewBinding by lazy {
        RedeemCartViewBinding.inflate(layoutInflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        // The card color changes only when the theme color yields a parsed value.
        SbuxProductView.themeColor
            ?.parseColorOrNull()
            ?.toInt()
            ?.let {
                binding.backgroundCardView.setCardBackgroundColor(it)
            }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Ending the animator triggers its end listener, which also clears the field.
     */
    private fun cancelAll() {
        removeCallbacks(hideRunnable)
        animationHelper.reset()
        animator?.end()
        animator = null
    }

    private fun dismissToolbar() {
        animationHelper.playExitAnimation()
    }

    private fun createScaleAnimator(view: View): Animator {
        // Pulses both axes from 1 up to 1.2 and back to 1.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1F, 1.2F, 1F),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F, 1.2F, 1F)
        )
    }

    private var notificationVisible = false

    fun hideNotification() {
        // The guard prevents replaying the slide-out and sending a duplicate callback.
        if (!notificationVisible) return
        notificationVisible = false
        // Slides 60dp down while fading; the container stays VISIBLE at alpha 0, unlike the
        // immediate path, which sets GONE.
        val trans = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0F, dp(60).toFloat())
        val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1F, 0F)
        ObjectAnimator.ofPropertyValuesHolder(binding.order_notification_container, trans, alpha).apply {
            start()
        }
        notificationHintChange.invoke(notificationVisible)
    }

    fun hideNotificationImmediately() {
        if (!notificationVisible) return
        notificationVisible = false
        binding.order_notification_container.visibility = View.GONE
    }

    fun hideProducts() {
        binding.product_list_container.visibility = View.GONE
        binding.transparent_background.visibility = View.GONE
        // Dropping the adapter makes productsAdapter read back null.
        binding.product_list.adapter = null
    }

    fun setPrices(price: Int?, originalPrice: Int? = null) {
        val priceText = PriceFormatter.formatYuanInteger(price).orEmpty()
        // The original price is shown only when strictly greater: price 3000 with original 3500
        // shows both, while an original of 3000 leaves totalText empty.
        val originPriceText = if (originalPrice.intOrZero() > price.intOrZero()) {
            PriceFormatter.formatYuanInteger(originalPrice).orEmpty()
        } else {
            ""
        }


        binding.order_price.text = priceText
        binding.totalText.text = originPriceText
    }

    fun showNotification(notification: String) {
        binding.order_notification.text = notification
        binding.order_notification_container.visibility = View.VISIBLE
        // The close listener is reassigned on every call, so it never stacks.
        binding.order_notification_close.setOnClickListener { hideNotification() }
        // Reverses hideNotification, rising from 60dp below with alpha going from 0 to 1.
        val trans = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, dp(60).toFloat(), 0F)
        val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0F, 1F)
        ObjectAnimator.ofPropertyValuesHolder(binding.order_notification_container, trans, alpha).apply {
            start()
        }
        notificationVisible = true
        notificationHintChange.invoke(notificationVisible)
    }

    private fun showBagAnimation(imageUrl: String, frames: List<File>?) {
        vibrate()
        animationHelper.show(imageUrl, frames)
        // With autoHide off, the strip stays until the next cancelAll.
        if (autoHide) {
            postDelayed(hideRunnable, hideDelayMillis)
        }
    }

    fun showBagImage(imageUrl: String) {
        // Clearing first drops the previous pending hide, frames and pulse before new ones start.
        cancelAll()
        playScaleAnimation()
        // The directory scan and file listing run on the calling thread.
        showBagAnimation(imageUrl, AnimationFileLoader().loadAnimationFiles(context))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Keeps the posted hide and running animations from outliving the window.
        cancelAll()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun updateProductsVisibility() {
        // A null adapter counts as zero items.
        val itemCount = binding.product_list.adapter?.itemCount ?: 0
        if (itemCount == 0) {
            hideProducts()
            return
        }
        // One item gets a 190dp panel, and two or more get 280dp.
        binding.product_list_container.layoutParams.height = dp(if (itemCount == 1) 190 else 280)
        binding.product_list_container.visibility = View.VISIBLE
        binding.transparent_background.visibility = View.VISIBLE
        // A press on the dim backdrop collapses the list and consumes the event.
        binding.transparent_background.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideProducts()
                true
            } else {
                false
            }
        }
        // The panel consumes every touch so presses inside it never fall through to the backdrop.
        binding.product_list_container.setOnTouchListener { view, event ->
            true
        }
    }

    fun playScaleAnimation() {
        binding.order_bag
                .let(::createScaleAnimator)
                .apply {
                    duration = 400L
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Clears the field once the pulse finishes, so cancelAll does not end
                            // a finished animator.
                            this@OrderingRedeemCartView.animator = null
                        }
                    })
                }
                .also {
                    it.start()
                    animator = it
                }
    }

    fun setAddToOrderClickListener(listener: OnClickListener?) {
        // The caller's listener receives the button itself as the clicked view.
        binding.add_to_order.onNoDoubleClick(callback = {
            listener?.onClick(binding.add_to_order)
        })
    }

    fun setAddToOrderEnable(enable: Boolean) {
        binding.add_to_order.isEnabled = enable
        if (enable) {
            binding.add_to_order_cardview.setCardBackgroundColor(resources.getColor(R.color.alter_green))
        } else {
            binding.add_to_order_cardview.setCardBackgroundColor(resources.getColor(R.color.disabled))
        }
    }

    fun setAddToOrderText(id: Int) {
        binding.add_to_order.text = context.getText(id)
    }

    fun setBadge(count: Int) {
        // Zero or negative counts show the empty bag at 40dp with no badge; positive counts show
        // the number and the full bag at 44dp.
        if (count <= 0) {
            binding.order_cart_badge.visibility = View.GONE
            binding.order_bag.setImageResource(R.drawable.ic_shopping_bag_empty)
            binding.order_bag.layoutParams.height = dp(40)
        } else {
            binding.order_cart_badge.visibility = View.VISIBLE
            binding.order_cart_badge.text = "$count"
            binding.order_bag.setImageResource(R.drawable.ic_shopping_bag_full_nobadge)
            binding.order_bag.layoutParams.height = dp(44)
        }
    }

    fun setBagClickListener(listener: OnClickListener?) {
        binding.order_bag.setOnClickListener(listener)
    }

    fun setClearCartClickListener(listener: OnClickListener?) {
        binding.cart_clear.setOnClickListener(listener)
    }

    var productsAdapter: RecyclerView.Adapter<*>?
        get() = binding.product_list.adapter
        set(value) {
            // A new layout manager is attached on every assignment.
            binding.product_list.layoutManager = LinearLayoutManager(context)
            binding.product_list.adapter = value
            updateProductsVisibility()
        }

    fun setSummary(summary: String) {
        binding.order_summary.text = summary
        (binding.order_price.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            dp(if (summary.isEmpty()) 14 else 8)
        // The margin was changed in place on the existing params, so a layout pass must be
        // requested.
        binding.order_price.requestLayout()
    }

    /**
     * A missing vibrator service is skipped through the nullable cast; the effect is a single 200
     * ms pulse at default strength.
     */
    private fun vibrate() {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)
            ?.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
