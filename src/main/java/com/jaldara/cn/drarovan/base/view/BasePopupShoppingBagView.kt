/*
 * Shows a shopping bag bar and a small popup above its bag icon, and runs star animations and
 * point-area effects that react to a view model. Clicks are forwarded to the callback properties,
 * to action objects built with this view, or to the subclass through onCartEntryClick.
 * bindViewModel sets up data binding and then the LiveData observers, which tint the star icons
 * and submit button, toggle the info icon and re-measure the star areas. Each popup show first
 * calls cancelPopupState, then vibrates, shows ShoppingBagPopup with a looping frame animation and
 * schedules dismissRunnable. Star Lottie views are placed relative to their icons 200 ms after
 * they become visible.
 */
package com.jaldara.cn.drarovan.base.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.BaseActivity
import com.jaldara.cn.drarovan.cart.entry.response.Checkout
import com.jaldara.cn.drarovan.cart.entry.response.CouponSource
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.ui.view.StarAnimationView

import java.io.File

import app.shoppingbag.viewmodel.BaseShoppingBagViewModel
import app.core.common.modmop.cart.bag.BaseStarsAnimatorListener
import app.core.common.modmop.cart.bag.BonusStarsAnimatorListener
import app.shoppingbag.viewmodel.BounceAnimatorProvider
import app.shoppingbag.viewmodel.CacheDirsProvider
import app.shoppingbag.viewmodel.CheckoutBubbleInfoAction
import app.shoppingbag.viewmodel.DiscountDetailsAction
import app.shoppingbag.viewmodel.ShoppingBagSubmitAction
import app.drarovan.databinding.PopupShoppingBagBarBinding
import app.drarovan.databinding.ShoppingBagPopupBinding
import app.core.common.modmop.ext.expandTouchArea
import app.drarovan.ext.getActivity
import app.drarovan.ext.getScreenWidth
import app.drarovan.ext.setOnSingleClickListener as onClickWithDebounce
import app.drarovan.ext.playGifOnce
import app.common.request.InfoDialogs
import app.common.request.ScaleBounceAnimator
import app.common.request.ThemeColorHelper
import app.util2.dpToPx
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.isNotEmptyString
import app.util2.parseColorOrNull
import app.util3.LanguageManager
import app.util3.NumberUtils
import app.util3.ViewUtils
import app.util3.dp as px
import app.core.common.ui.ext.setMarquee
import app.util2.setVisible
import app.gif.ImageLoader
import app.analytics.tracking.AnalyticsContext

/**
 * 基础购物袋视图抽象类
 * 
 * 提供购物袋的基本功能，包括：
 * - 购物车图标显示和交互
 * - 动画效果（缩放等）
 * - 星星积分动画
 * - 弹窗提示
 * - 产品图片提示动画
 * 
 * @param context 上下文
 * @param attrs 属性集
 */
abstract class BasePopupShoppingBagView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /** 点击购物袋回调 */
    open var onShoppingBagClick: (() -> Unit)? = null

    /** 点击提交按钮回调 */
    open var onSubmitClick: (() -> Unit)? = null

    /** 点击优惠明细回调 */
    open var onDiscountDetailsClick: (() -> Unit)? = null

    /** 星星提示关闭回调 */
    open var onStarTipsDismissClicked: ((Boolean) -> Unit)? = null
    /** 结算气泡信息点击回调 */
    open var onCheckoutBubbleInfoClicked: (() -> Unit)? = null
    /** 移除优惠券点击回调 */
    var onRemoveCouponClick: ((String?, CouponSource?) -> Unit)? = null

    /**
     * Holds the bag scale animation only while it runs; onAnimationEnd clears it, and
     * cancelPopupState ends it early.
     */
    private var currentAnimator: Animator? = null

    /** 基础星星作用区域 */
    lateinit var baseStarRect: Rect
    /** 奖励星作用区域 */
    lateinit var bonusStarRect: Rect

    /** 购物袋弹窗 */
    var shoppingBagPopup = ShoppingBagPopup()

    /**
     * Nothing in this class changes it, so every popup show schedules an automatic dismiss.
     */
    private var autoDismiss = true
    /**
     * Milliseconds between showing the popup and dismissRunnable running.
     */
    private var dismissDelay = 2000L
    /**
     * A single stored instance, so removeCallbacks in cancelPopupState can cancel the dismiss that
     * was posted earlier.
     */
    private val dismissRunnable = Runnable { dismissPopup() }

    /** 数据绑定对象 */
    val binding: PopupShoppingBagBarBinding = PopupShoppingBagBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The initializer runs on first access, from playStarAnimations or resetStars, and that one
     * AnimatorSet is then reused.
     */
    private val starScaleAnim: AnimatorSet by lazy(BounceAnimatorProvider(this))

    /**
     * Runs after binding and shoppingBagPopup exist. The abstract analytics and viewModel are read
     * only inside click lambdas, so they are not read while the object is being built.
     */
    init {
        // 设置点击监听器
        binding.ivShoppingBag.setOnClickListener {
            // The subclass handler runs first; the tracking event is skipped when analytics is
            // null.
            onCartEntryClick()
            analytics?.trackEvent("CartEntry_Click")
        }

        // 设置弹窗背景颜色
        SbuxProductView.themeColor?.parseColorOrNull()?.let { color ->
            shoppingBagPopup.setCardBackgroundColor(color.toInt())
        }

        // 初始化动画
        binding.lottieBaseStars.apply {
            // The images folder is set before setAnimation, so image assets referenced by the JSON
            // are loaded from this folder.
            imageAssetsFolder = "nova/menu_base_stars/images"
            setAnimation("nova/menu_base_stars/lottie.json")
        }

        // Same setup as the base stars, using the bonus stars asset pair.
        binding.lottieBonusStars.apply {
            imageAssetsFolder = "nova/menu_bonus_stars/images"
            setAnimation("nova/menu_bonus_stars/lottie.json")
        }

        /** 跳转到提交页面 */
        binding.tvSubmit.onClickWithDebounce(onSingleClick = ShoppingBagSubmitAction(this))
        /** 优惠明细点击 */
        binding.tvDiscountDetail.onClickWithDebounce(onSingleClick = DiscountDetailsAction(this))
        /** 星星爬楼效果 */
        binding.lottieBaseStars.addAnimatorListener(BaseStarsAnimatorListener(this))
        binding.lottieBonusStars.addAnimatorListener(BonusStarsAnimatorListener(this))

        /** 结算气泡信息点击 */
        binding.checkoutBubbleLayout.ivCheckoutBubbleInfo.onClickWithDebounce(onSingleClick = CheckoutBubbleInfoAction(this))
        /** 优惠券删除点击 */
        binding.cartPromotionBarLayout.tvCancel.setOnClickListener { onRemoveCouponClick?.invoke(viewModel.selectedCouponNo.value, viewModel.getCouponSource()) }
        binding.cartPromotionBarLayout.tvCancel.expandTouchArea()

        binding.cartPromotionBarLayout.tvInfo.setMarquee(true)
    }

    /** 抽象属性：购物车分析上下文 */
    abstract val analytics: AnalyticsContext?
    /** 抽象属性：子类需提供 viewModel */
    abstract val viewModel: BaseShoppingBagViewModel
    /** 抽象属性：动画缓存目录提供者 */
    abstract val animationResource: CacheDirsProvider

    /** 子类需实现点击购物车入口的处理逻辑 */
    abstract fun onCartEntryClick()

    /** 订阅 ViewModel 数据变化 */
    open fun observeViewModel(activity: BaseActivity) = with(viewModel) {
        // Inside with(viewModel) these names come from the abstract viewModel property. Each call
        // adds another observer, tied to the activity's lifecycle.
        starsNum.observe(activity) {
            onBaseStarsChanged(it)
        }
        bonusStarsNum.observe(activity) {
            onBonusStarsChanged(it)
        }

        starsBonus.observe(activity) {
            onStarsBonusChanged(it)
        }

        submitButtonStatus.observe(activity) {
            onCheckoutStatusChanged(it)
        }

        backgroundColor.observe(activity) {
            setStarsBackgroundTint(it)
        }
        icon.observe(activity) {
            updateInfoIconVisibility(it)
        }
    }

    /** 绑定 ViewModel 和活动上下文 */
    fun bindViewModel(activity: BaseActivity, viewModel: BaseShoppingBagViewModel) {
        // Lets LiveData used in the layout's binding expressions update with the activity's
        // lifecycle.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        // observeViewModel reads the abstract viewModel property, not the parameter passed here.
        observeViewModel(activity)
    }

    /** 基础星星变化回调 */
    private fun onBaseStarsChanged(num: String?) {
        // Tints only when the parsed value is above zero, e.g. "3" tints but "0" does not. A tint
        // that is already set is never cleared here.
        if (NumberUtils.parseFloatSafe(num) > 0f) {
            ViewUtils.tintImage(binding.ivStars, getColorValue(ThemeColorHelper.getThemeColorRes()))
        }
    }

    /** 奖励星变化回调 */
    private fun onBonusStarsChanged(num: String?) {
        if (NumberUtils.parseFloatSafe(num) > 0f) {
            ViewUtils.tintImage(binding.ivBonusStars, getColorValue(ThemeColorHelper.getThemeColorRes()))
        }
    }

    /** 奖励星信息变化回调 */
    private fun onStarsBonusChanged(starsBonus: StarsBonus?) {
        // The fragment manager is looked up once per emission and captured by the click lambda
        // below.
        val supportFragmentManager = (context.getActivity() as? FragmentActivity)?.supportFragmentManager
        // Replaces the click listener on each emission, so a click always uses the latest
        // starsBonus. A null description makes the click do nothing.
        binding.starsContainer.onClickWithDebounce {
            starsBonus?.description?.let { description ->
                onStarTipsDismissClicked?.invoke(true)
                // With no FragmentActivity, the true callback has already fired, but no dialog
                // appears and the false callback never follows.
                if (supportFragmentManager == null) return@let
                InfoDialogs.showInfoDialog(
                    fragmentManager = supportFragmentManager,
                    title = starsBonus.title.orEmpty(),
                    message = description,
                    okText = getLocalizedString(R.string.ordering_common_got_it),
                    onDismiss = { onStarTipsDismissClicked?.invoke(false) }
                )
            }
        }
        // Star areas are re-measured after each bonus change, because the star text layout may
        // have moved.
        measureStarRects()
    }

    /** 更新信息图标可见性 */
    private fun updateInfoIconVisibility(icon: String?) {
        // Shown only for a non-empty icon string; otherwise GONE, so it takes no space.
        binding.cartPromotionBarLayout.ivInfoIcon.setVisibility(if (icon.isNotEmptyString()) View.VISIBLE else View.GONE)
    }

    /** 结算状态变化回调 */
    private fun onCheckoutStatusChanged(status: Checkout.CheckOutStatus?) {
        // The two shipping-price statuses give green; empty cart, below the threshold and null
        // give the grey label color.
        val color = when(status) {
            Checkout.CheckOutStatus.NO_SHIPPING_PRICE -> R.color.appres_starbucks_app_green
            Checkout.CheckOutStatus.REACH_SHIPPING_PRICE -> R.color.appres_starbucks_app_green
            Checkout.CheckOutStatus.EMPTY_CART -> R.color.appres_quaternary_label_color
            Checkout.CheckOutStatus.NOT_REACH_SHIPPING_PRICE -> R.color.appres_quaternary_label_color
            null -> R.color.appres_quaternary_label_color
        }
        binding.tvSubmit.background.setTint(getColorValue(color))
    }

    /** 购物袋抖动动画 */
    fun animateShoppingBag() {

        // A new animator is made on every call. Callers run cancelPopupState first, which ends any
        // previous one.
        val animator = createScaleAnimator(binding.ivShoppingBag)
        animator.apply {
            duration = 400L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Also runs when cancelPopupState calls end(), so the field is cleared in both
                    // paths.
                    currentAnimator = null
                }
            })
            start()
        }
        currentAnimator = animator

    }

    /**
     * Keyframes scale from 1 up to 1.2 and back to 1 on both axes, so the view ends at its normal
     * size.
     */
    fun createScaleAnimator(view: View): Animator {
        // 创建缩放动画
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f)
        )
    }

    /**
     * Order: drop the pending auto-dismiss, then tear down the popup and its frames, then finish
     * the bag animation.
     */
    fun cancelPopupState() {
        removeCallbacks(dismissRunnable)
        shoppingBagPopup.clearPopup()
        currentAnimator?.end()
        currentAnimator = null
    }

    /**
     * Stops a delayed dismiss and the popup once the view leaves its window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelPopupState()
    }

    private fun dismissPopup() {
        shoppingBagPopup.dismiss()
    }

    /** 显示带图标的提示 */
    fun showBaseStarAnimation(@DrawableRes res: Int) {
        // The popup is cleared first. If it still reports animating, a fresh instance replaces it
        // and keeps the background color.
        cancelPopupState()
        if (shoppingBagPopup.isAnimating()) {
            resetPopup()
        }
        animateShoppingBag()
        // Frame files come from the subclass's CacheDirsProvider for this context.
        showPopupWithIcon(
            res = res,
            folders = animationResource.getCacheDirs(context)
        )
    }

    /** 显示商品图片提示 */
    fun showProductImageTip(image: String) {
        cancelPopupState()
        if (shoppingBagPopup.isAnimating()) {
            resetPopup()
        }
        animateShoppingBag()
        showPopupWithImage(
            image = image,
            folders = animationResource.getCacheDirs(context)
        )
    }

    /** 刷新购物车 */
    fun refreshCart() {
        // Only forwards to the view model; this view changes nothing itself.
        viewModel.popupCheckoutBubble()
    }

    /** 重置弹窗，保留已设置的背景颜色 */
    fun resetPopup() {
        // it is the old popup, captured before the field is replaced, so its color can be copied
        // over. A stored -1 counts as never set and is not copied.
        shoppingBagPopup.let {
            shoppingBagPopup = ShoppingBagPopup()
            val color = it.getBackgroundColor()
            if (color != -1) {
                shoppingBagPopup.setCardBackgroundColor(color)
            }
        }
    }

    /** 震动效果 */
    fun vibrate() {
        // A missing service gives null and no vibration; otherwise a 200 ms one-shot at default
        // amplitude.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /** 显示带图标的弹窗 */
    fun showPopupWithIcon(res: Int, folders: List<File>) {
        // Order is vibrate, show, then post the delayed dismiss.
        vibrate()
        shoppingBagPopup.showWithIcon(res, null, folders)
        if (autoDismiss) {
            // Posted on this view, which is the same queue that cancelPopupState clears with
            // removeCallbacks.
            postDelayed(dismissRunnable, dismissDelay)
        }
    }

    /** 显示带图片的弹窗 */
    fun showPopupWithImage(image: String, folders: List<File>) {
        vibrate()
        shoppingBagPopup.showWithImage(image, null, folders)
        if (autoDismiss) {
            postDelayed(dismissRunnable, dismissDelay)
        }
    }

    /** 显示星星效果 */
    fun playStarAnimations() {
        // While the base Lottie is playing, the whole sequence is skipped, so repeated calls do
        // not restart it.
        if (binding.lottieBaseStars.isAnimating)
            return
        binding.lottieBaseStars.setVisibility(View.VISIBLE)
        binding.lottieBonusStars.setVisibility(View.VISIBLE)
        binding.ivBonusStarDoubleAnim.setVisibility(View.VISIBLE)

        // The 200 ms delay lets layout finish before the icon's window position is read.
        binding.ivStars.postDelayed({ alignStarIconLeft() }, 200)
        binding.ivBonusStars.postDelayed({ alignStarIconRight() }, 200)
        binding.lottieBaseStars.playAnimation()
        binding.lottieBonusStars.playAnimation()

        // Chinese language picks the zh drawable; any other language uses the en one.
        val res = if (LanguageManager.isChineseLanguage(context)) {
            R.drawable.drarovan_menu_bonus_star_double_zh
        } else {
            R.drawable.drarovan_menu_bonus_star_double_en
        }

        // Placed and played after the same 200 ms delay, once the label's position is known.
        binding.tvBonusStarsLabel.postDelayed({ alignBonusStarDoubleAnim(res) }, 200)
        starScaleAnim.start()
    }

    /** 重置星星动画 */
    fun resetStars() {
        // Undoes playStarAnimations: hides the three views, cancels both Lotties, drops the GIF
        // drawable and stops the scale set.
        binding.lottieBaseStars.setVisibility(View.GONE)
        binding.lottieBonusStars.setVisibility(View.GONE)
        binding.ivBonusStarDoubleAnim.setVisibility(View.GONE)
        binding.lottieBaseStars.cancelAnimation()
        binding.lottieBonusStars.cancelAnimation()
        binding.ivBonusStarDoubleAnim.setImageDrawable(null)
        starScaleAnim.cancel()
    }

    /** 基础星星动画对齐到星星图标 */
    private fun alignStarIconLeft() {
        val starsPos = IntArray(2)
        binding.ivStars.getLocationInWindow(starsPos)
        // Offset is 258dp minus the distance from the icon's center to the right screen edge.
        // Example: 1080 px screen, 258dp = 774 px, icon at x 700 and 60 wide gives 1080-700-30 =
        // 350, so 424.
        binding.lottieBaseStars.setTranslationX(258.dpToPx() - (context.getScreenWidth() - starsPos[0] - binding.ivStars.width / 2f))
        // Fixed 34dp vertical offset, the same as for the bonus stars.
        binding.lottieBaseStars.setTranslationY(34.px.toFloat())
    }

    /** 奖励星动画对齐到奖励星图标 */
    private fun alignStarIconRight() {
        val bonusPos = IntArray(2)
        binding.ivBonusStars.getLocationInWindow(bonusPos)
        // Same formula as the base stars, but with a 222dp reference for the bonus icon.
        binding.lottieBonusStars.setTranslationX(222.dpToPx() - (context.getScreenWidth() - bonusPos[0] - binding.ivBonusStars.width / 2f))
        binding.lottieBonusStars.setTranslationY(34.px.toFloat())
    }

    /** 对齐加倍奖励动画 */
    private fun alignBonusStarDoubleAnim(res: Int) {
        val labelPos = IntArray(2)
        binding.tvBonusStarsLabel.getLocationInWindow(labelPos)
        // Shifts the view right by the label's x position in the window before the GIF plays once.
        binding.ivBonusStarDoubleAnim.translationX = labelPos[0].toFloat()
        binding.ivBonusStarDoubleAnim.playGifOnce(context, res)
    }

    /** 记录基础星星作用区域 */
    private fun measureBaseStarRect() {
        // First assignment of baseStarRect; showBaseStarRect does nothing until this has run.
        baseStarRect = ViewUtils.getViewRectOnScreen(context, binding.tvStars)
    }

    /** 记录奖励星作用区域 */
    private fun measureBonusStarRect() {
        bonusStarRect = ViewUtils.getViewRectOnScreen(context, binding.tvBonusStars)
    }

    /** 记录星星作用区域 */
    fun measureStarRects() {

        // Posted so the rects are read after the pending layout pass. The two posts run
        // independently of each other.
        binding.tvStars.post {
            measureBaseStarRect()
        }

        binding.tvBonusStars.post {
            measureBonusStarRect()
        }

    }

    /** 播放飞向基础星星区域的动画 */
    fun showBaseStarRect(stars: String?, starAnimationView: StarAnimationView) {
        // Returns silently if the posted measurement has not yet set baseStarRect.
        if (!this::baseStarRect.isInitialized) {
            return
        }
        // A null stars value skips the animation.
        if (stars != null) {
            // The fly animation targets the measured rect; when it finishes, the star icon
            // bounces.
            starAnimationView.startAnimation(baseStarRect, anchor = binding.starsContainer) {
                ScaleBounceAnimator.playBounce(binding.ivStars)
            }
        }
    }

    /** 设置星星背景颜色 */
    open fun setStarsBackgroundTint(color: Int?) {
        // A null color falls back to the light green resource.
        binding.cartPromotionBarLayout.clPromotionBar.background.setTint(color ?: getColorValue(R.color.appres_light_green))
    }

    /** 购物袋弹窗 */
    inner class ShoppingBagPopup : PopupWindow() {
        /**
         * Inflated without a parent. As an inner class, the popup uses the outer view's context
         * and binding.
         */
        private val popupBinding = ShoppingBagPopupBinding.inflate(LayoutInflater.from(context), null)
        /**
         * Reused across loadFrames calls until clearPopup stops it and sets it to null.
         */
        private var frameAnimation: AnimationDrawable? = null
        /**
         * Milliseconds per frame, so 20 frames loop once a second.
         */
        private val frameDuration = 50
        private var animating = false
        /**
         * -1 means no color has been set; resetPopup relies on this.
         */
        private var backgroundColor = -1

        init {
            contentView = popupBinding.root
            // Fixed 76 x 86 dp size; showAtAnchor uses it to center and raise the popup.
            height = 86.dpToPx().toInt()
            width = 76.dpToPx().toInt()
            animationStyle = R.style.order_tool_bar_pop_up
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        }

        /** 获取帧动画实例 */
        private fun createFrameAnimation() = AnimationDrawable().apply {
            // Loops until clearPopup stops it.
            isOneShot = false
        }

        /** 检查是否正在动画 */
        fun isAnimating() = animating

        /** 清除弹窗 */
        fun clearPopup() {
            // The listener is removed before dismiss, so clearing never calls a caller's dismiss
            // listener.
            popupBinding.backgroundAnimationImageView.setVisible(false)
            frameAnimation?.stop()
            frameAnimation = null
            setOnDismissListener(null)
            dismiss()
        }

        /** 获取背景颜色 */
        fun getBackgroundColor() = backgroundColor

        /** 设置卡片背景颜色 */
        fun setCardBackgroundColor(color: Int) {
            backgroundColor = color
            popupBinding.cardView.setCardBackgroundColor(color)
        }

        /** 加载动画帧 */
        private fun loadFrames(folders: List<File>?) {
            // Sorts by name length, then by name, so 2.png comes before 10.png (1, 2, 10). Null
            // folders show no frames; an empty list still starts an empty animation.
            folders?.sortedWith(compareBy<File>({ it.name.length }, { it.name }))?.let {
                val anim = frameAnimation ?: createFrameAnimation().also { created ->
                    frameAnimation = created
                }
                it.forEach { file ->
                    val drawable = Drawable.createFromPath(file.absolutePath)
                    drawable?.let { frame -> anim.addFrame(frame, frameDuration) }
                }
                popupBinding.backgroundAnimationImageView.setVisible(true)
                popupBinding.backgroundAnimationImageView.background = anim
                anim.start()
            }
        }

        /** 显示带图片的弹窗 */
        fun showWithImage(image: String, listener: PopupWindow.OnDismissListener?, folders: List<File>?) {
            loadFrames(folders)
            // Loads the image through ImageLoader with the outer view's context.
            ImageLoader.with(this@BasePopupShoppingBagView.context).load(image)
                .into(popupBinding.productImageView)
            // Both callers in this class pass null.
            setOnDismissListener(listener)
            showAtAnchor()
        }

        /** 显示带图标的弹窗 */
        fun showWithIcon(res: Int, listener: PopupWindow.OnDismissListener?, folders: List<File>?) {
            loadFrames(folders)
            popupBinding.productImageView.setImageResource(res)
            setOnDismissListener(listener)
            showAtAnchor()
        }

        /** 显示弹窗在锚点位置 */
        private fun showAtAnchor() {
            val location = IntArray(2).apply {
                this@BasePopupShoppingBagView.binding.ivShoppingBag.getLocationOnScreen(this)
            }
            // Centers the popup over the icon. Example: icon x 900, 72 wide, popup 228 wide gives
            // 900+36-114 = 822.
            val x = location[0] + this@BasePopupShoppingBagView.binding.ivShoppingBag.width / 2 - width / 2
            // Puts the popup's bottom 6dp below the icon's top, so it slightly overlaps the icon.
            val y = location[1] - height + 6.dpToPx().toInt()
            this@BasePopupShoppingBagView.context?.getActivity()?.let {
                // Leaves showAtAnchor without showing when the activity is finishing.
                if (it.isFinishing) return
            }

            // Deferred to the view's queue. The attached check keeps a detached view from being
            // used as the parent.
            this@BasePopupShoppingBagView.post {
                if (!this@BasePopupShoppingBagView.isAttachedToWindow) return@post
                // START|TOP gravity makes x and y absolute screen coordinates, matching
                // getLocationOnScreen.
                showAtLocation(this@BasePopupShoppingBagView, Gravity.START or Gravity.TOP, x, y)
            }
        }

        /** 重写dismiss方法 */
        override fun dismiss() {
            // The listener is cleared after super.dismiss, which may already have called it, so
            // each show's listener fires at most once.
            super.dismiss()
            setOnDismissListener(null)
        }
    }
}
