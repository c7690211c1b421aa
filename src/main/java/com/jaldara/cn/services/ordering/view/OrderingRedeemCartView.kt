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
import app.ui.text.dp
import app.util3.onNoDoubleClick
import java.io.File

class OrderingRedeemCartView : FrameLayout {

    inner class BagAnimationHelper {

        fun reset() {
            binding.iconImage.visibility = View.GONE
            animationDrawable?.stop()
            animationDrawable = null
            // reset() also starts the exit animation, so every cancelAll() hides the toolbar.
            playExitAnimation()
        }

        fun playExitAnimation() {
            AnimationUtils.loadAnimation(context, R.anim.order_tool_bar_pop_up_exit).apply {
                setAnimationListener(ToolbarExitListener(this@OrderingRedeemCartView))
                binding.contentLayout.startAnimation(this)
            }
        }

        var animationDrawable: AnimationDrawable? = null
        /**
         * Milliseconds per frame. For example, 40 frames at 50 ms loop every 2 seconds.
         */
        val frameDuration: Int = 50

        fun addFrames(frames: List<File>?) {
            frames?.let {

                // An existing drawable is reused and new frames are appended to it. reset() clears
                // it, so showBagImage always starts from an empty drawable.
                animationDrawable = animationDrawable ?: AnimationDrawable().apply {
                    isOneShot = false
                }

                animationDrawable?.let { container ->
                    frames.forEach { file ->
                        val drawable = Drawable.createFromPath(file.absolutePath) ?: return@forEach
                        container.addFrame(drawable, frameDuration)
                    }
                    // Shown whenever frames is non-null, even when the list is empty or no file
                    // decoded.
                    binding.iconImage.visibility = View.VISIBLE
                    binding.iconImage.background = container
                    container.start()
                }
            }
        }

        fun show(imageUrl: String, frames: List<File>?) {
            addFrames(frames)
            GlideLoader.get(context).loadString(imageUrl).into(binding.closeIcon)
            playEnterAnimation()
        }

        fun playEnterAnimation() {
            AnimationUtils.loadAnimation(context, R.anim.order_tool_bar_pop_up_enter).apply {
                // Set to VISIBLE before starting, which undoes the GONE that ToolbarExitListener
                // applied at the end of the last exit.
                binding.contentLayout.visibility = View.VISIBLE
                binding.contentLayout.startAnimation(this)
            }
        }
    }

    class ToolbarExitListener(
            private val view: OrderingRedeemCartView
    ) : Animation.AnimationListener {

        override fun onAnimationRepeat(animation: Animation?) = Unit

        override fun onAnimationEnd(animation: Animation?) {
            view.binding.contentLayout.visibility = View.GONE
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
             * Rejects names containing "mac" in any case. A null name passes, because null !=
             * true, and dir is ignored.
             */
            fun acceptFile(dir: File?, file: String?) = file?.contains("mac", true) != true
        }

        fun loadAnimationFiles(context: Context) = context.run {
            var directoryFile: File? = null
            File(filesDir, "animation/mop/sources")
                    .list(::acceptFile)
                    ?.forEach { directoryFile = File(filesDir, "animation/mop/sources/$it") }

            // Returns null unless enabled is set, though the directory is still listed. When
            // several entries pass acceptFile, the last one in listing order wins, and that order
            // is not sorted.
            if (enabled) directoryFile?.listFiles()?.toList() else null
        }

    }

    val animationHelper = BagAnimationHelper()

    private var animator: Animator? = null

    var notificationHintChange: (Boolean) -> Unit = {}

    var autoHide = true

    val hideRunnable = Runnable {
        dismissToolbar()
    }

    val hideDelayMillis = 3000L

    /**
     * The first access inflates the layout and attaches it to this view.
     */
    private val binding: RedeemCartViewBinding by lazy {
        RedeemCartViewBinding.inflate(layoutInflater, this, true)
    }

    /**
     * Only this constructor applies the default card colour. It is skipped when the colour is
     * missing or does not parse.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        SbuxProductView.getDefaultColor()
            ?.parseColorOrNull()
            ?.toInt()
            ?.let {
                binding.materialCard.setCardBackgroundColor(it)
            }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun cancelAll() {
        removeCallbacks(hideRunnable)
        animationHelper.reset()
        // end() jumps the scale to its final value of 1, and the end listener also clears the
        // field.
        animator?.end()
        animator = null
    }

    private fun dismissToolbar() {
        animationHelper.playExitAnimation()
    }

    private fun createScaleAnimator(view: View): Animator {
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1F, 1.2F, 1F),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F, 1.2F, 1F)
        )
    }

    private var notificationVisible = false

    fun hideNotification() {
        // The guard keeps notificationHintChange from firing twice for one hide.
        if (!notificationVisible) return
        notificationVisible = false
        val trans = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0F, dp(60).toFloat())
        val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1F, 0F)
        ObjectAnimator.ofPropertyValuesHolder(binding.badgeFrame, trans, alpha).apply {
            start()
        }
        notificationHintChange.invoke(notificationVisible)
    }

    fun hideNotificationImmediately() {
        if (!notificationVisible) return
        notificationVisible = false
        // Unlike hideNotification(), this does not call notificationHintChange.
        binding.badgeFrame.visibility = View.GONE
    }

    fun hideProducts() {
        binding.footerLayout.visibility = View.GONE
        binding.footerDivider.visibility = View.GONE
        binding.cartList.adapter = null
    }

    fun setPrices(price: Int?, originalPrice: Int? = null) {
        val priceText = PriceFormatter.formatYuanInteger(price).orEmpty()
        // A null price counts as 0. The original price shows only when strictly greater, so 30
        // against 35 shows both, while 30 against 30 shows only 30.
        val originPriceText = if (originalPrice.intOrZero() > price.intOrZero()) {
            PriceFormatter.formatYuanInteger(originalPrice).orEmpty()
        } else {
            ""
        }


        binding.nameText.text = priceText
        binding.totalText.text = originPriceText
    }

    fun showNotification(notification: String) {
        binding.quantityText.text = notification
        binding.badgeFrame.visibility = View.VISIBLE
        binding.badgeImage.setOnClickListener { hideNotification() }
        val trans = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, dp(60).toFloat(), 0F)
        val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0F, 1F)
        ObjectAnimator.ofPropertyValuesHolder(binding.badgeFrame, trans, alpha).apply {
            start()
        }
        notificationVisible = true
        notificationHintChange.invoke(notificationVisible)
    }

    private fun showBagAnimation(imageUrl: String, frames: List<File>?) {
        vibrate()
        animationHelper.show(imageUrl, frames)
        if (autoHide) {
            // With autoHide, the toolbar closes after hideDelayMillis (3 s) unless cancelAll()
            // removes the callback first.
            postDelayed(hideRunnable, hideDelayMillis)
        }
    }

    fun showBagImage(imageUrl: String) {
        // Clears any pending auto-hide and running animations first, so an earlier timer cannot
        // close the new toolbar early.
        cancelAll()
        playScaleAnimation()
        showBagAnimation(imageUrl, AnimationFileLoader().loadAnimationFiles(context))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAll()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun updateProductsVisibility() {
        // A missing adapter counts as zero items.
        val itemCount = binding.cartList.adapter?.itemCount ?: 0
        if (itemCount == 0) {
            hideProducts()
            return
        }
        // 190dp when there is one item, otherwise 280dp.
        binding.footerLayout.layoutParams.height = dp(if (itemCount == 1) 190 else 280)
        binding.footerLayout.visibility = View.VISIBLE
        binding.footerDivider.visibility = View.VISIBLE
        // A touch down on the divider collapses the list and consumes the event.
        binding.footerDivider.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideProducts()
                true
            } else {
                false
            }
        }
        // Consumes every touch so it does not reach views behind the footer.
        binding.footerLayout.setOnTouchListener { view, event ->
            true
        }
    }

    fun playScaleAnimation() {
        binding.orderBag
                .let(::createScaleAnimator)
                .apply {
                    // Scales 1 → 1.2 → 1 over 400 ms.
                    duration = 400L
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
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
        binding.addToOrder.onNoDoubleClick(block = {
            listener?.onClick(binding.addToOrder)
        })
    }

    fun setAddToOrderEnable(enable: Boolean) {
        binding.addToOrder.isEnabled = enable
        if (enable) {
            binding.cardView.setCardBackgroundColor(resources.getColor(R.color.alter_green))
        } else {
            binding.cardView.setCardBackgroundColor(resources.getColor(R.color.disabled))
        }
    }

    fun setAddToOrderText(id: Int) {
        binding.addToOrder.text = context.getText(id)
    }

    fun setBadge(count: Int) {
        // A count of zero or less shows the empty bag at 40dp, while a positive count shows the
        // full bag at 44dp.
        if (count <= 0) {
            binding.priceText.visibility = View.GONE
            binding.orderBag.setImageResource(R.drawable.ic_shopping_bag_empty)
            binding.orderBag.layoutParams.height = dp(40)
        } else {
            binding.priceText.visibility = View.VISIBLE
            binding.priceText.text = "$count"
            binding.orderBag.setImageResource(R.drawable.ic_shopping_bag_full_nobadge)
            binding.orderBag.layoutParams.height = dp(44)
        }
    }

    fun setBagClickListener(listener: OnClickListener?) {
        binding.orderBag.setOnClickListener(listener)
    }

    fun setClearCartClickListener(listener: OnClickListener?) {
        binding.subtitleText.setOnClickListener(listener)
    }

    var productsAdapter: RecyclerView.Adapter<*>?
        get() = binding.cartList.adapter
        set(value) {
            // Each assignment installs a fresh layout manager before the adapter.
            binding.cartList.layoutManager = LinearLayoutManager(context)
            binding.cartList.adapter = value
            updateProductsVisibility()
        }

    fun setSummary(summary: String) {
        binding.countText.text = summary
        (binding.nameText.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            dp(if (summary.isEmpty()) 14 else 8)
        // Needed because the margin was changed in place on the existing params.
        binding.nameText.requestLayout()
    }

    /**
     * Skipped silently when there is no vibrator service.
     */
    private fun vibrate() {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)
            ?.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
