/*
 * Shows the screen after a delivery order is paid, reading the order from the launch intent. Setup
 * fills the copy texts, the product thumbnails, the star reward and the tier visuals, then opens
 * at most one after-payment popup: good-coffee, promotion or fission. Promotion images are
 * preloaded in a coroutine before any promotion dialog opens, and a landing dialog, when present,
 * chains into the promotion dialog on dismiss. Back navigation opens the home deep link, and every
 * finish returns the order as an OK result.
 */
package com.jaldara.cn.delivery.payment.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.delivery.common.model.DeliveryFissionDetail
import com.jaldara.cn.delivery.common.model.DeliveryGoodCoffee
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryPaySuccessPromotionLandingImage
import com.jaldara.cn.delivery.common.model.DeliveryProductInOrder
import com.jaldara.cn.delivery.payment.fragment.DeliveryFissionDialogFragment
import com.jaldara.cn.delivery.payment.fragment.DeliveryGoodCoffeeDialogFragment
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.payment.fragment.PaymentDonePromotionDialogFragment
import com.jaldara.cn.drarovan.payment.fragment.PaymentDonePromotionLandingDialogFragment
import app.core.MainApplication
import app.gif.GlideLoader
import ui.extensions.loadImage
import com.jaldara.cn.delivery.common.model.DeliveryPaySuccessPromotion
import app.logging.Logger
import app.account.navigation2.DeepLinkManager
import app.util2.getColorValue
import app.util2.getDrawableCompat
import app.util2.isNotBlank
import app.util2.toBooleanOrFalse
import app.util2.toFloatOrZero
import app.util2.toLongOrZero
import app.delivery.order.viewmodel.DeliveryOrderViewModel2 as DeliveryOrderViewModel
import app.analytics.mod.StarTitleProvider
import app.service.config.MemberTierConfig.MemberTier
import app.drarovan.ext.setOnSingleClickListener as setDebouncedClick
import app.ui.text.setHtmlText
import app.ui.base.BaseListAdapter
import app.ui.product.styleProductCard
import app.model.promotion.PromotionButton
import app.model.promotion.PromotionInfo
import app.model.promotion.PromotionLandingImage
import app.model.promotion.PromotionTrack
import app.coupon.redeem.model.ChatbotAvatarDrawables
import app.coupon.redeem.model.ChatbotAvatarDrawables.ChatbotAvatarType
import app.ordertime.picker.StarRewardAnimator
import app.util2.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeliveryPaymentDoneActivity : Hilt_DeliveryPaymentDoneActivity(), DialogInterface.OnDismissListener {

    /**
     * Map addition lets a duplicate key from preScreenProperties replace the BUSINESS entry, since
     * the right-hand map wins.
     */
    private val eventProperty: CommonProperty = CommonProperty(
            screenName = "ORDER_PAY_SUCCESS",
            otherProperties = mapOf("BUSINESS" to "MOD") + preScreenProperties
    )
    override val viewModel: DeliveryOrderViewModel by viewModels()
    /**
     * Read lazily from the "delivery_order" extra, the same key the launcher writes and finish()
     * writes back.
     */
    private val orderData: DeliveryOrderData? by lazy { intent.getParcelableExtra("delivery_order") }
    /**
     * Passed to the avatar lookup in applyStarReward; nothing in this class changes it from false.
     */
    private var starFlag: Boolean = false
    /**
     * Items flagged isProductAddCartGroup get a transparent card background; all other items get
     * the standard product card style.
     */
    private val productAdapter = object : BaseListAdapter<DeliveryProductInOrder>(22) {
        override fun bindItem(position: Int, holder: BindingViewHolder, item: DeliveryProductInOrder) {
            holder.binding.productView.let {
                it.loadImage(item.defaultImage)
                if (item.isProductAddCartGroup == true) {
                    it.cardBackgroundColor = getColorValue(R.color.transparent)
                } else {
                    it.styleProductCard()
                }
            }
        }
    }

    override val commonProperty: CommonProperty
        get() = eventProperty

    /**
     * Each let returns a non-null value when its field exists, so the chain stops at the first
     * popup field present. If goodCoffee is non-null but has no URLs, no dialog opens and the
     * fission popup is still skipped.
     */
    fun showPaySuccessDialog() {
        orderData?.paySuccessPopup?.goodCoffee?.let { showGoodCoffeeDialog(it) }
                ?: orderData?.paySuccessPopup?.promotion?.let { preloadPromotionAssets(it) } ?: run {
            showFissionDialog(orderData?.paySuccessPopup?.fission)
        }
    }

    /**
     * The reward title arrives through a callback from StarTitleProvider, and the star views are
     * bound only inside that callback.
     */
    private fun applyStarReward() {
        val memberLevel = MainApplication.instance.session.loyaltyTier
        // valueOf needs the uppercased value to match a MemberTier constant name exactly; an
        // unmatched tier falls back to WELCOME, like the background below.
        val starLevel = runCatching { MemberTier.valueOf(memberLevel.uppercase(Locale.getDefault())) }.getOrDefault(MemberTier.WELCOME)
        orderData?.let { or ->
            StarTitleProvider.resolveStarTitle(or.priceToCalculateStars(), or.payment?.payWay, or.nova?.isDoubleStarActivity.toBooleanOrFalse()) { starTitle ->
                StarRewardAnimator.bindStars(binding.closeIcon, starTitle, or.bffCopywriting?.congratulation?.title, or.bffCopywriting?.congratulation?.subTitle?.text ?: "", or.bffCopywriting?.congratulation?.subTitle?.color ?: "", or.nova?.baseStars.toFloatOrZero(), or.nova?.bonusStars.toFloatOrZero(), starLevel)
            }
            // The Lottie animation plays only for a double-star activity; a null flag counts as
            // false.
            if (orderData?.nova?.isDoubleStarActivity.toBooleanOrFalse()) {
                binding.lottieAnimationView.playAnimation()
            }
        }
        // An unmatched tier gets the welcome background, but the avatar choice below falls to
        // EARN_GOLD. For example, "SILVER" gives the welcome background with the gold avatar.
        val resource = when (memberLevel.uppercase()) {
            MemberTier.WELCOME.upperLevelName -> R.drawable.star_earning_welcome_backgroud
            MemberTier.GREEN.upperLevelName -> R.drawable.star_earning_green_backgroud
            MemberTier.GOLD.upperLevelName -> R.drawable.star_earning_gold_backgroud
            else -> {
                R.drawable.star_earning_welcome_backgroud
            }
        }
        binding.imageView.background = resource.getDrawableCompat()
        val type = when (memberLevel.uppercase(Locale.getDefault())) {
            MemberTier.WELCOME.upperLevelName -> ChatbotAvatarType.EARN_WELCOME
            MemberTier.GREEN.upperLevelName -> ChatbotAvatarType.EARN_GREEN
            else -> ChatbotAvatarType.EARN_GOLD
        }
        GlideLoader.with(this).load(ChatbotAvatarDrawables.getDrawableRes(type, starFlag)).into(binding.barista)
    }

    private fun hideTitleAndLogo() {
        binding.preparingTextView.visibility = View.GONE
        binding.preparingIcon.visibility = View.GONE
    }

    private fun setupItemList() {
        binding.recyclerView.adapter = this.productAdapter
        // Shows at most the first four products; null products give an empty list.
        this.productAdapter.items = orderData?.products?.take(4) ?: emptyList()
    }

    /**
     * Fills the copy texts, then runs setup in order: item list, hidden title, star reward, and
     * the popup last, after the screen is filled.
     */
    override fun bindClickListeners() {
        super.bindClickListeners()
        orderData?.bffCopywriting?.congratulation?.description?.let {
            binding.textTop.setHtmlText(it)
        }
        orderData?.bffCopywriting?.congratulation?.greeting?.let {
            binding.tvContentTitle.setHtmlText(it)
        }
        orderData?.bffCopywriting?.congratulation?.bottomMessage?.let {
            binding.tvHint.setHtmlText(it)
        }
        val backgroundImage = orderData?.bffCopywriting?.congratulation?.backgroundImage
        // A null or blank image URL hides the hint image rather than loading nothing into it.
        if (backgroundImage.isNullOrBlank()) {
            binding.ivDrinkingHint.setVisible(false)
        } else {
            GlideLoader.with(this).load(backgroundImage).into(binding.ivDrinkingHint)
        }

        // Tracks the click every time but navigates only when the banner deep link is non-blank.
        binding.contentLayout.setDebouncedClick {
            val promotion = viewModel.liveData.value?.paySuccessPopup?.promotion
            trackEvent("PAGE_ACTION", mapOf("ELEMENT_TYPE" to "\u8fd0\u8425\u4f4d", "CAMPAIGN_ID" to (promotion?.campaignId ?: ""), "CAMPAIGN_NAME" to (promotion?.campaignName ?: ""), "TAG_SCREEN_NAME" to ""))
            if (viewModel.getBannerDeeplink().isNotBlank()) {
                // Back press runs the dispatcher callback registered in onAfterSetup, which opens
                // the home link and finishes; the banner link is opened after that.
                this.onBackPressed()
                DeepLinkManager.handleDeepLink(this, viewModel.getBannerDeeplink() ?: "")
            }
        }
        this.setupItemList()
        this.hideTitleAndLogo()
        applyStarReward()
        this.showPaySuccessDialog()
    }

    private fun showFissionDialog(detail: DeliveryFissionDetail?) {
        // Opens only if the detail has a banner or share info; a null detail opens nothing.
        if (detail?.banner != null || detail?.shareInfo != null) {
            detail?.let { DeliveryFissionDialogFragment.newInstance(it).show(supportFragmentManager, "DeliveryFissionDialogFragment") }
            Logger.baseInfo("DeliveryAfterPaymentDone class:DeliveryPaymentDoneActivity showFissionDialog() success.")
        }
    }

    private fun showGoodCoffeeDialog(coffee: DeliveryGoodCoffee?) {
        if (coffee?.backgroundUrl != null || coffee?.pageUrl != null) {
            coffee?.let { DeliveryGoodCoffeeDialogFragment.newInstance(it).show(supportFragmentManager, "Tag_DeliveryGoodCoffeeDialogFragment") }
            Logger.baseInfo("DeliveryAfterPaymentDone class:DeliveryPaymentDoneActivity showGoodCoffeeDialog() success.")
        }
    }

    private fun preloadPromotionAssets(promotion: DeliveryPaySuccessPromotion?) {
        lifecycleScope.launch {
            // Starts with the main image, using an empty string when it is null, then adds each
            // button image. Two buttons give three URLs to preload.
            val urls = mutableListOf(promotion?.image.orEmpty())
            urls.addAll(promotion?.buttons?.map { it.image.orEmpty() } ?: emptyList())
            for (url in urls) {
                // When a preload fails, the coroutine returns and neither promotion dialog is shown.
                if (!GlideLoader.with(this@DeliveryPaymentDoneActivity).preload(url)) return@launch
            }
            promotion?.let {
                // With a landing image, the landing dialog goes first. Without one, the promotion
                // dialog opens directly.
                it.landingImage?.let { landingImage -> showPromotionLandingDialog(it, landingImage) }
                        ?: showPromotionDialog(it)
            }
        }
    }

    /**
     * Null strings become empty strings and null buttons an empty list before they reach the
     * dialog models.
     */
    private fun showPromotionDialog(promotion: DeliveryPaySuccessPromotion) {
        val fragment = PaymentDonePromotionDialogFragment.newInstance(PromotionInfo(promotion.image.orEmpty(), promotion.info.orEmpty(), promotion.buttons
                ?.map { PromotionButton(deeplink = it.deeplink.orEmpty(), image = it.image.orEmpty(), name = it.name.orEmpty()) }
                ?: listOf(), viewModel.isPopupCloseAnimSwitch(), viewModel.hasRecommendBar()), PromotionTrack(promotion.business.orEmpty(), promotion.type.orEmpty(), promotion.campaignId.orEmpty(), promotion.campaignName.orEmpty(), promotion.isGifPopupOn.toBooleanOrFalse()))
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(fragment, "PromotionDialogFragment")
        // This can run after an asynchronous preload, when the activity state may already be
        // saved. Allowing state loss keeps the commit from throwing then.
        transaction.commitAllowingStateLoss()
    }

    /**
     * If the landing image fails to preload, the promotion dialog opens directly. Otherwise the
     * promotion dialog opens when the landing dialog is dismissed, so both appear one after the
     * other.
     */
    private suspend fun showPromotionLandingDialog(promotion: DeliveryPaySuccessPromotion, promotionLandingImage: DeliveryPaySuccessPromotionLandingImage) {
        if (GlideLoader.with(this@DeliveryPaymentDoneActivity).preload(promotionLandingImage.url.orEmpty())) {
            PaymentDonePromotionLandingDialogFragment.create(PromotionLandingImage(promotion.landingImage?.url.orEmpty(), promotion.landingImage?.duration.toLongOrZero()), PromotionTrack(promotion.business.orEmpty(), promotion.type.orEmpty(), promotion.campaignId.orEmpty(), promotion.campaignName.orEmpty(), promotion.isGifPopupOn.toBooleanOrFalse())).apply {
                setOnDismiss {
                    showPromotionDialog(promotion)
                }
            }.let { supportFragmentManager.beginTransaction().add(it, "PromotionLandingDialogFragment").commitAllowingStateLoss() }
        } else {
            showPromotionDialog(promotion)
        }
    }

    /**
     * Every finish path, including the back callback, returns RESULT_OK with the order attached
     * and plays the slide animation.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("delivery_order", orderData)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Runs only when the popup close-animation switch is on; otherwise dismissing a dialog
        // changes nothing here.
        if (viewModel.isPopupCloseAnimSwitch()) {
            binding.contentLayout.visibility = View.VISIBLE
            // Scrolls so that the banner shown after the dialog is fully visible
            binding.scrollView.postDelayed({
                val top = binding.view1.top
                // Distance from view1 to the bottom of the content layout, measured in scroll-view
                // coordinates. With content top 800, height 300, scroll top 100 and view1 top 400,
                // the offset is 800; a zero or negative offset means no scroll.
                val offset = binding.contentLayout.top + binding.contentLayout.height + binding.scrollView.top - top
                if (offset > 0) {
                    binding.scrollView.smoothScrollTo(0, offset)
                }
            }, 200L)

            val promotion = viewModel.liveData.value?.paySuccessPopup?.promotion
            trackEvent("ELEMENT_VIEW", mapOf("ELEMENT_TYPE" to "\u8fd0\u8425\u4f4d", "CAMPAIGN_ID" to (promotion?.campaignId ?: ""), "CAMPAIGN_NAME" to (promotion?.campaignName
                    ?: ""), "TAG_SCREEN_NAME" to ""))
        }
    }

    override fun onAfterSetup() {
        super.onAfterSetup()
        viewModel.setOrderData(orderData)
        // Replaces default back handling: it opens home with the order id, then finishes.
        onBackPressedDispatcher.addCallback(this) {
            DeepLinkManager.handleDeepLink(this@DeliveryPaymentDoneActivity, "shopapp://home?successful_order_id=${orderData?.id}")
            this@DeliveryPaymentDoneActivity.finish()
        }
    }

    companion object Launcher {

        /**
         * The default request code of -1 behaves like a plain start, so no result comes back to
         * the caller.
         */
        fun start(activity: Activity, orderData: DeliveryOrderData, requestCode: Int = -1) {
            Intent(activity, DeliveryPaymentDoneActivity::class.java).run {
                putExtra("delivery_order", orderData)
                activity.startActivityForResult(this, requestCode)
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }

        fun start(fragment: Fragment, orderData: DeliveryOrderData, requestCode: Int) {
            // Returns silently when the fragment is not attached to an activity. The result is
            // delivered to the fragment, not the activity.
            val activity = fragment.activity ?: return
            Intent(activity, DeliveryPaymentDoneActivity::class.java).run {
                putExtra("delivery_order", orderData)
                fragment.startActivityForResult(this, requestCode)
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
    }
}
