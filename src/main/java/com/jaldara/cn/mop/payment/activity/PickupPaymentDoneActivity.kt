/*
 * Shows the confirmation screen after a pickup order is paid, built from a PickupOrder passed in
 * the "pickup_order" intent extra by the Launcher companion methods. The order drives every
 * binder: products, congratulation copy, the pickup or lucky code layout, store details, a
 * tier-based background, and one pay-success popup picked by a fixed priority. Popups are dialog
 * fragments. Promotion images are preloaded in a coroutine first, and a landing dialog is followed
 * by the regular promotion dialog when it is dismissed. Every exit goes through finish, which
 * returns the order as a RESULT_OK result. Page view, exposure, click and leave events go through
 * trackEvent, and the leave event carries time on page and the furthest measured swipe.
 */
package com.jaldara.cn.mop.payment.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.shared.service.locator.ServiceLocator
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import app.progressoverlay.ProgressOverlay
import app.coupon.redeem.model.ChatbotAvatarDrawables
import app.coupon.redeem.model.ChatbotAvatarDrawables.ChatbotAvatarType
import app.core.MainApplication
import app.gif.GlideLoader
import app.logging.Logger
import app.account.navigation2.DeepLinkManager
import app.util2.getColorValue
import app.util2.getDrawableCompat
import app.util2.getLocalizedString
import app.util2.isNotBlank
import app.util2.toBooleanOrFalse
import app.util2.toLongOrZero
import app.service.config.MemberTierConfig
import app.util3.DimensionUtils.dpToPxInt
import ui.extensions.loadImage
import app.drarovan.ext.setOnSingleClickListener as setDebouncedClick
import app.ui.text.setHtmlText
import app.ui.base.BaseListAdapter
import app.ui.product.styleProductCard
import app.model.promotion.PromotionButton
import app.model.promotion.PromotionInfo
import app.model.promotion.PromotionLandingImage
import app.model.promotion.PromotionTrack
import app.mop.pickup.MopNavigator
import o.x.a.share.text.ShareTitles
import app.pickup.success.PickupSuccessViewModel
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.common.model.mop.LuckyCodeCoffee
import com.jaldara.cn.common.model.mop.PaySuccessPromotion
import com.jaldara.cn.common.model.mop.PickupAddExtraInOrder
import com.jaldara.cn.common.model.mop.PickupFissionDetail
import com.jaldara.cn.common.model.mop.PickupGoodCoffee
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupProductInOrder
import com.jaldara.cn.common.model.mop.PopupCoffeeCardInfo
import com.jaldara.cn.drarovan.payment.fragment.PaymentDonePromotionDialogFragment
import com.jaldara.cn.drarovan.payment.fragment.PaymentDonePromotionLandingDialogFragment
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.coffee.card.fragment.PickupCoffeeCardSaveReminderFragment
import com.jaldara.cn.mop.coffee.card.fragment.PopupCoffeeCardProduct
import com.jaldara.cn.mop.coffee.card.fragment.PopupCoffeeCardProductAddExtra
import com.jaldara.cn.mop.coffee.card.viewmodel.CoffeeCardViewModel
import com.jaldara.cn.mop.common.entry.PickupAddCoffeeCardBody
import com.jaldara.cn.mop.payment.fragment.PickupFissionDialogFragment
import com.jaldara.cn.mop.payment.fragment.PickupGoodCoffeeDialogFragment
import com.jaldara.cn.mop.payment.fragment.PickupLuckyCoffeeDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale

/**
 * Activity for the pay-success page. It is also the DialogInterface dismiss listener, whose
 * onDismiss reveals the banner arrow, and it implements ProgressOverlay.
 */
@NBSInstrumented
@AndroidEntryPoint
class PickupPaymentDoneActivity : Hilt_PickupPaymentDoneActivity(), DialogInterface.OnDismissListener, ProgressOverlay {
    /**
     * Largest rightward swipe seen on scrollPreview, in pixels. Only the touch listener raises it,
     * and onDestroy reports it as PAGE_DEEP.
     */
    private var maxSwipeDistance = 0f
    /**
     * X of the last ACTION_DOWN on scrollPreview, kept so that the matching ACTION_UP can compute
     * the swipe length.
     */
    private var swipeDownX = 0f
    /**
     * Base analytics properties: page ORDER_PAY_SUCCESS with BUSINESS MOP, then
     * preScreenProperties added with Map plus, so a matching key there replaces BUSINESS.
     */
    override val commonProperty = CommonProperty("ORDER_PAY_SUCCESS", otherProperties = mapOf("BUSINESS" to "MOP") + preScreenProperties)
    /**
     * Passed to ChatbotAvatarDrawables.getDrawableRes when the avatar is loaded in
     * bindBaristaBackground.
     */
    val animationEnabled: Boolean = true
    override val viewModel: PickupSuccessViewModel by viewModels()
    /**
     * Read once from the intent on first use, and null when the extra is missing. Every binder
     * reads it through ?. chains, so a null order leaves views hidden or unchanged.
     */
    private val pickupOrder: PickupOrder? by lazy { intent.getParcelableExtra<PickupOrder>("pickup_order") }
    /**
     * setupListeners does not use it; the coffee-card dialog's selection calls addMyCard on it,
     * and observeEntry watches its addResult.
     */
    private val coffeeCardViewModel: CoffeeCardViewModel by viewModels()
    /**
     * Set in onCreate and read in onDestroy for PAGE_DURATION.
     */
    private var pageStartTime: Long? = null
    /**
     * Receives at most four products, because bindProducts trims the list.
     */
    private val productAdapter = ProductAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the create-end mark comes after it, so the
        // instrumented span covers the base setup.
        NBSTraceEngine.startTracing(PickupPaymentDoneActivity::class.java.name)
        super.onCreate(savedInstanceState)
        pageStartTime = Date().time
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        val endTime = Date().time
        // Gives elapsed whole seconds. Start minus end is negative, so dividing by -1000 flips the
        // sign and truncates: a start of 10000 ms and an end of 25500 ms give -15500 / -1000 = 15.
        // The !! requires onCreate to have set the start time.
        val duration = (pageStartTime!! - endTime) / -1000
        // PAGE_DEEP sends the swipe distance truncated to whole pixels.
        trackEvent("PAGE_LEAVE", mapOf(
                "PAGE_DURATION" to duration.toString(),
                "BUSINESS" to "MOP",
                "PAGE_ID" to "",
                "PAGE_TYPE" to "功能页面",
                "PAGE_DEEP" to maxSwipeDistance.toInt().toString()
        ))

    }

    /**
     * Binds all order views, picks the pay-success popup, routes system back to returnToHome and
     * sends PAGE_VIEW and ORDER_EXPO. Each binder reads pickupOrder directly, not the view model's
     * data.
     */
    override fun initJoinToGroup() {
        super.initJoinToGroup()
        bindProducts()
        bindCongratulation()
        bindPickupCodeView()
        bindShareCodeView()
        setupListeners()
        bindBaristaBackground()
        // Opens at most one popup dialog. See showPaySuccessPopup for the order in which the kinds
        // are chosen.
        showPaySuccessPopup()
        // Registered with this activity as lifecycle owner, so system back goes home through
        // returnToHome instead of only closing the page.
        onBackPressedDispatcher.addCallback(this) {
            returnToHome()
        }

        trackEvent("PAGE_VIEW", mapOf(
                "PAGE_ID" to "",
                "PAGE_TYPE" to "功能页面",
                "ORDER_ID" to (pickupOrder?.id ?: ""),
                "BUSINESS" to "MOP",
                "MOP_CODE_TYPE" to ShareTitles.titleFor(pickupOrder?.pickupCodeContent?.type ?: ""),
                "MOP_CODE_NAME" to (pickupOrder?.flowId ?: "")
        ))

        trackEvent("ORDER_EXPO", mapOf(
                "ORDER_ID" to (pickupOrder?.id ?: ""),
                "BUSINESS" to "MOP",
                "ORDER_STATUS" to (pickupOrder?.orderStatusStr ?: ""),
                "MOP_CODE_TYPE" to ShareTitles.titleFor(pickupOrder?.pickupCodeContent?.type ?: ""),
                "MOP_CODE_NAME" to (pickupOrder?.flowId ?: "")
        ))

        // onDismiss shows this arrow after a promotion popup closes. Tapping it logs the campaign
        // and follows the banner deeplink when there is one.
        binding.arrowIcon.setDebouncedClick {

            val promotion = viewModel.liveData.value?.paySuccessPopup?.promotion
            trackEvent("PAGE_ACTION", mapOf(
                    "ELEMENT_TYPE" to "运营位",
                    "CAMPAIGN_ID" to (promotion?.campaignId ?: ""),
                    "CAMPAIGN_NAME" to (promotion?.campaignName ?: ""),
                    "TAG_SCREEN_NAME" to ""
            ))
            // With no banner deeplink the tap only logs. Otherwise back handling runs first, then
            // the deeplink is handled.
            if (viewModel.getBannerDeeplink().isNotBlank()) {
                onBackPressed()
                DeepLinkManager.handleDeepLink(this, viewModel.getBannerDeeplink() ?: "")
            }
        }
    }

    /**
     * Every way out of this page passes here, so the caller always gets RESULT_OK with the same
     * order it passed in, which may be null.
     */
    override fun finish() {
        val data = Intent().apply { putExtra("pickup_order", pickupOrder) }
        setResult(Activity.RESULT_OK, data)
        super.finish()
        // The transition override comes after super.finish so that it applies to this closing
        // animation.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun observeEntry() {
        super.observeEntry()

        // Fires once the coffee-card dialog's selection has been sent through addMyCard. Only a
        // true result shows the toast; false is ignored.
        coffeeCardViewModel.addResult.observeNonNull {
            if (it) {
                showSaveCoffeeCardToast()
            }
        }
    }

    override fun onAfterSetup() {
        super.onAfterSetup()
        // Hands the order to the view model after base setup. The banner deeplink, recommend bar
        // and popup animation flag are later read from the view model.
        viewModel.setOrder(pickupOrder)
    }

    private fun bindProducts() {
        // Only the first four products are shown. A null order or product list gives an empty
        // adapter.
        val products = pickupOrder?.products?.take(4) ?: emptyList()
        productAdapter.items = products
    }

    /**
     * Each of the three congratulation strings fills a pair of views, one in the header layout and
     * one in the empty layout. A blank or missing string hides both views. bindShareCodeView
     * decides which of the two layouts is visible.
     */
    private fun bindCongratulation() {
        pickupOrder?.bffCopywriting?.congratulation?.title?.let {
            binding.headerLayout.nameText.setHtmlText(it)
            binding.emptyLayout.noteText.setHtmlText(it)
        }

        if (pickupOrder?.bffCopywriting?.congratulation?.title.isNullOrBlank()) {
            binding.headerLayout.nameText.visibility = View.GONE
            binding.emptyLayout.noteText.visibility = View.GONE
        } else {
            binding.headerLayout.nameText.visibility = View.VISIBLE
            binding.emptyLayout.noteText.visibility = View.VISIBLE
        }

        pickupOrder?.bffCopywriting?.congratulation?.bonusTitle?.let {
            binding.headerLayout.conditionText.setHtmlText(it)
            binding.emptyLayout.codeText.setHtmlText(it)
        }

        if (pickupOrder?.bffCopywriting?.congratulation?.bonusTitle.isNullOrBlank()) {
            binding.headerLayout.conditionText.visibility = View.GONE
            binding.emptyLayout.codeText.visibility = View.GONE
        } else {
            binding.headerLayout.conditionText.visibility = View.VISIBLE
            binding.emptyLayout.codeText.visibility = View.VISIBLE
        }

        pickupOrder?.bffCopywriting?.congratulation?.bonusSubTitle?.let {
            binding.headerLayout.amountText.setHtmlText(it)
            binding.emptyLayout.nameText.setHtmlText(it)
        }

        if (pickupOrder?.bffCopywriting?.congratulation?.bonusSubTitle.isNullOrBlank()) {
            binding.headerLayout.amountText.visibility = View.GONE
            binding.emptyLayout.nameText.visibility = View.GONE
        } else {
            binding.headerLayout.amountText.visibility = View.VISIBLE
            binding.emptyLayout.nameText.visibility = View.VISIBLE
        }

        // The share code text is shown only when sharing is enabled and the content is non-blank.
        // setupListeners wires its tap to trackShareCodeClick.
        if (pickupOrder?.enableShareCode == true && !pickupOrder?.pickupCodeContent?.content.isNullOrBlank()) {
            binding.sixthText.text = pickupOrder?.pickupCodeContent?.content
            binding.sixthText.visibility = View.VISIBLE
        } else {
            binding.sixthText.visibility = View.GONE
        }


    }

    /**
     * Chooses between two layouts. With a code image, the badge and scan container show; otherwise
     * the plain copy container shows. In both cases a blank flowId falls back to the pickupCode
     * views, and a present flowId is written into code and codeCopy.
     */
    private fun bindPickupCodeView() {
        if (!pickupOrder?.pickupCodeContent?.imageSrc.isNullOrBlank()) {
            // Lucky code: show the product image.
            binding.badgeIcon.visibility = View.VISIBLE
            binding.scanCopyContainer.visibility = View.VISIBLE
            binding.copyContainer.visibility = View.GONE
            binding.pickupCodeTitle.setTextColor(getColorValue(R.color.white))
            binding.sixthText.setTextColor(getColorValue(R.color.white))
            binding.badgeIcon.loadImage(
                    url = pickupOrder?.pickupCodeContent?.imageSrc,
                    placeholderRes = R.drawable.icon_drarovan_pickup_paydone_lucky_placeholder,
                    errorRes = R.drawable.icon_drarovan_pickup_paydone_lucky_placeholder)

            // Set up flow id and flow id code
            if (pickupOrder?.flowId.isNullOrBlank()) {
                // Without a flowId the lucky layout reverts to the plain copy container, while
                // sixthText keeps the white color set above.
                binding.pickupCodeTitle.setTextColor(getColorValue(R.color.black))
                binding.badgeIcon.visibility = View.GONE
                binding.scanCopyContainer.visibility = View.GONE
                binding.copyContainer.visibility = View.VISIBLE
                binding.code.visibility = View.GONE
                binding.codeCopy.visibility = View.GONE
                binding.pickupCode.visibility = View.VISIBLE
                binding.pickupCodeCopy.visibility = View.VISIBLE
            } else {
                // In the lucky layout only codeCopy shows the flowId. code gets the same text but
                // stays hidden.
                binding.code.visibility = View.GONE
                binding.codeCopy.visibility = View.VISIBLE
                binding.pickupCode.visibility = View.GONE
                binding.pickupCodeCopy.visibility = View.GONE
                pickupOrder?.flowId?.let { flowId ->
                    binding.code.text = flowId
                    binding.codeCopy.text = flowId
                }
            }
        } else {
            // Regular pickup code
            binding.badgeIcon.visibility = View.GONE
            binding.scanCopyContainer.visibility = View.GONE
            binding.copyContainer.visibility = View.VISIBLE
            binding.pickupCodeTitle.setTextColor(getColorValue(R.color.black))
            binding.sixthText.setTextColor(getColorValue(R.color.appres_starbucks_app_green))
            if (pickupOrder?.flowId.isNullOrBlank()) {
                binding.code.visibility = View.GONE
                binding.codeCopy.visibility = View.GONE
                binding.pickupCode.visibility = View.VISIBLE
                binding.pickupCodeCopy.visibility = View.VISIBLE
            } else {
                // In the plain layout the flowId shows in code. codeCopy is filled but hidden.
                binding.code.visibility = View.VISIBLE
                binding.codeCopy.visibility = View.GONE
                binding.pickupCode.visibility = View.GONE
                binding.pickupCodeCopy.visibility = View.GONE
                pickupOrder?.flowId?.let { flowId ->
                    binding.code.text = flowId
                    binding.codeCopy.text = flowId
                }
            }
        }
    }

    /**
     * Shows the scan-code title only for type "share_lucky" with a non-blank title. A pre-order
     * with no flowId then swaps the header and bottom sheet for the empty layout, filled with the
     * congratulation description.
     */
    private fun bindShareCodeView() {
        if (pickupOrder?.pickupCodeContent?.type == "share_lucky" &&
                pickupOrder?.pickupCodeContent?.shareCodeTitle.isNullOrBlank().not()) {
            binding.scanCodeGuideline.visibility = View.VISIBLE
            binding.pickupSuccessScanCode.visibility = View.VISIBLE
            binding.pickupSuccessScanCode.text = pickupOrder?.pickupCodeContent?.shareCodeTitle
        } else {
            binding.scanCodeGuideline.visibility = View.GONE
            binding.pickupSuccessScanCode.visibility = View.GONE
        }
        // isOrderingPreOrder must be exactly true; null counts as false.
        if (pickupOrder?.isOrderingPreOrder == true && pickupOrder?.flowId.isNullOrBlank()) {
            binding.emptyLayout.root.visibility = View.VISIBLE
            binding.emptyLayout.amountText.setHtmlText(pickupOrder?.bffCopywriting?.congratulation?.description)
            binding.headerLayout.root.visibility = View.GONE
            binding.bottomSheetDone.visibility = View.GONE
        } else {
            binding.emptyLayout.root.visibility = View.GONE
            binding.headerLayout.root.visibility = View.VISIBLE
            binding.bottomSheetDone.visibility = View.VISIBLE
        }
    }

    /**
     * Wires the swipe tracker, fills the store and pickup text and sets click handlers. The
     * receipt links open the order detail, rightIcon goes back, the home buttons and the
     * empty-layout action go home, and the share text starts sharing.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        binding.scrollPreview.setOnTouchListener { _, event ->
            val down = (if (event != null && event.action == MotionEvent.ACTION_DOWN) event.x.also { swipeDownX = it } else swipeDownX)
            val up = (if (event != null && event.action == MotionEvent.ACTION_UP) event.x else 0f)
            // The touch-down x is kept between events. On ACTION_UP the distance is the lift x
            // minus that touch-down x; on other actions it is not positive. So only a lift
            // can raise maxSwipeDistance, which is sent as PAGE_DEEP when the page is left.
            val distance = up - down
            if (distance > maxSwipeDistance) {
                maxSwipeDistance = distance
            }
            // Returning false leaves the event unconsumed, so the view still scrolls. For a press
            // at x 100 and a lift at x 350, the recorded distance is 250.
            false
        }
        // Each text is set only when the order has it; otherwise the layout's own text stays.
        pickupOrder?.storeName?.let { binding.storeName.text = it }
        pickupOrder?.storeAddress?.let { binding.storeAddress.text = it }
        pickupOrder?.pickupTitle?.let { binding.practiceNo.text = it }
        pickupOrder?.pickupTime?.let { binding.time.text = it }
        pickupOrder?.pickupCodePopupTitlePaySuccess?.let { binding.pickupCodeTitle.text = it }
        binding.emptyLayout.footerText.setDebouncedClick {
            openOrderDetail()
        }

        binding.headerLayout.validityText.setDebouncedClick {
            openOrderDetail()
        }
        binding.rightIcon.setDebouncedClick {
            trackPageAction("返回")
            onBackPressed()
        }
        binding.headerLayout.tagText.setDebouncedClick {
            returnToHome()
        }
        binding.emptyLayout.actionText.setDebouncedClick {
            returnToHome()
        }

        binding.sixthText.setDebouncedClick {
            trackShareCodeClick()
        }
    }

    /**
     * Builds a toast with a custom view: a white 14sp TextView on the rounded snackbar background,
     * with 16dp padding, shown at the bottom and raised 200dp.
     */
    private fun showSaveCoffeeCardToast() {
        val toast = Toast.makeText(this, "", Toast.LENGTH_SHORT)
        val view = TextView(this)
        view.text = getLocalizedString(R.string.pickup_save_coffee_card_success)
        view.setTextColor(getColorValue(R.color.white))
        view.textSize = 14f
        view.setBackgroundResource(com.jaldara.cn.business_ui.R.drawable.snackbar_rounded_background)
        val padding = dpToPxInt(16)
        view.setPadding(padding, padding, padding, padding)
        toast.view = view
        toast.setGravity(Gravity.BOTTOM, 0, dpToPxInt(200))
        toast.show()
    }

    /**
     * Only the first non-null kind is used, in this order: lucky coffee, good coffee, coffee card,
     * promotion, fission. If that kind's dialog then declines to show, because of a missing image
     * or no coffee-card products, no other popup is tried.
     */
    private fun showPaySuccessPopup() {
        val luckyCodeCoffee = pickupOrder?.paySuccessPopup?.luckyCodeCoffee
        if (luckyCodeCoffee != null) {
            // The lucky-coffee model is given the order type before its dialog is created, or an
            // empty string when the order has none.
            luckyCodeCoffee.orderType = pickupOrder?.orderType.orEmpty()
            showLuckyCoffeeDialog(luckyCodeCoffee)
        } else {
            val goodCoffee = pickupOrder?.paySuccessPopup?.goodCoffee
            if (goodCoffee != null) {
                showGoodCoffeeDialog(goodCoffee)
            } else {
                val coffeeCard = pickupOrder?.paySuccessPopup?.coffeeCard
                if (coffeeCard != null) {
                    showCoffeeCardDialog(coffeeCard)
                } else {

                    val promotion = pickupOrder?.paySuccessPopup?.promotion
                    if (promotion != null) {
                        launchPromotionDialog(promotion)
                    } else {
                        showFissionDialog(pickupOrder?.paySuccessPopup?.fission)
                    }
                }
            }
        }
    }

    /**
     * Offers to save the order's coffee-card products and returns without a dialog when there are
     * none. The given title and subtitle are used when present, otherwise localized defaults. The
     * selection goes to addMyCard, whose result drives the toast.
     */
    private fun showCoffeeCardDialog(coffeeCard: PopupCoffeeCardInfo?) {
        val products = pickupOrder?.products
                ?.filter { it.isCoffeeCard() }
                ?.map { it.toCoffeeCardProduct() }
        if (products.isNullOrEmpty()) {
            return
        }
        PickupCoffeeCardSaveReminderFragment.newInstance(products,
                PopupCoffeeCardInfo(
                        coffeeCard?.image,
                        coffeeCard?.title ?: getLocalizedString(R.string.pickup_popup_coffee_card_save_reminder_title),
                        coffeeCard?.subTitle ?: getLocalizedString(R.string.pickup_popup_coffee_card_save_reminder_subtitle),
                        true),
                "ORDER_PAY_SUCCESS")
                .apply {
                    // Each selection posts a new add request. The result comes back through
                    // addResult, which observeEntry watches.
                    productSelectListener = {
                        coffeeCardViewModel.addMyCard(PickupAddCoffeeCardBody(items = it))
                    }
                }
                .show(supportFragmentManager, "PickupCoffeeCardSaveReminderFragment")
        Logger.baseInfo("PickupAfterPaymentDone class:PickupPaymentDoneActivity showCoffeeCardDialog() success.")

    }


    private fun showFissionDialog(fission: PickupFissionDetail?) {
        // A null fission, or one with neither a banner nor shareInfo, shows nothing.
        if (fission?.banner != null || fission?.shareInfo != null) {
            PickupFissionDialogFragment.newInstance(fission)
                    .show(supportFragmentManager, "PickupFissionDialogFragment")
            Logger.baseInfo("PickupAfterPaymentDone class:PickupPaymentDoneActivity showFissionDialog() success.")
        }
    }

    private fun showGoodCoffeeDialog(goodCoffee: PickupGoodCoffee?) {
        // Needs at least a page URL or a background URL to show.
        if (goodCoffee?.pageUrl != null || goodCoffee?.backgroundUrl != null) {
            PickupGoodCoffeeDialogFragment.newInstance(goodCoffee)
                    .show(supportFragmentManager, "Tag_PickupGoodCoffeeDialogFragment")
            Logger.baseInfo("PickupAfterPaymentDone class:PickupPaymentDoneActivity showGoodCoffeeDialog() success.")
        }
    }

    private fun showLuckyCoffeeDialog(luckyCoffee: LuckyCodeCoffee?) {
        // Needs an image URL; otherwise nothing shows.
        if (luckyCoffee?.imgUrl != null) {
            PickupLuckyCoffeeDialogFragment.newInstance(luckyCoffee)
                    .show(supportFragmentManager, "Tag_LuckyCodeCoffeeDialogFragment")
            Logger.baseInfo("PickupAfterPaymentDone class:PickupPaymentDoneActivity showLuckyCoffeeDialog() success.")
        }
    }

    private fun launchPromotionDialog(promotion: PaySuccessPromotion?) {
        // Runs in lifecycleScope, so the coroutine is cancelled with the activity's lifecycle. For
        // an image "a" and buttons with images "b" and null, the preload list is "a", "b", "" in
        // that order.
        lifecycleScope.launch {
            val urlList = mutableListOf(promotion?.image ?: "")
            urlList.addAll(promotion?.buttons?.map { it.image ?: "" } ?: emptyList())
            // Preload the promotion images before the dialog is shown
            // The main image comes first, then each button image; a null image is queued as an
            // empty string. Once a preload fails, the coroutine returns without
            // showing any dialog.
            for (url in urlList) {
                if (!GlideLoader.with(this@PickupPaymentDoneActivity).preload(url)) {
                    return@launch
                }
            }
            // The list above was built with ?. chains, so a null promotion is only rejected after
            // the preloads.
            if (promotion == null) {
                return@launch
            }
            // A landing image is shown first, and the regular promotion dialog follows when it is
            // dismissed.
            if (promotion.landingImage != null) {
                showPromotionLandingDialog(promotion)
            } else {
                showPromotionDialog(promotion)
            }
        }
    }

    /**
     * Maps the promotion into PromotionInfo and PromotionTrack, replacing each null string with an
     * empty one and null buttons with an empty list. The dialog is added through a transaction
     * with commitAllowingStateLoss, so it does not throw if the activity state is already saved.
     */
    private fun showPromotionDialog(promotion: PaySuccessPromotion) {
        val promotionInfo = PromotionInfo(
            image = promotion.image ?: "",
            info = promotion.info ?: "",
            buttons = promotion.buttons?.map {
                PromotionButton(
                        deeplink = it.deeplink ?: "",
                        image = it.image ?: "",
                        name = it.name ?: "")
            } ?: emptyList(),
            popupCloseAnimSwitch = viewModel.isPopupCloseAnimEnabled,
            hasJoinToGroupBanner = viewModel.hasRecommendBar()
        )
        val promotionTrack = PromotionTrack(
                business = promotion.business ?: "",
                type = promotion.type ?: "",
                campaignId = promotion.campaignId ?: "",
                campaignName = promotion.campaignName ?: "",
                isGifPopupOn = promotion.isGifPopupOn.toBooleanOrFalse()
        )
        val promotionDialog = PaymentDonePromotionDialogFragment.newInstance(promotionInfo, promotionTrack)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(promotionDialog, "PromotionDialogFragment")
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Preloads the landing image separately. If that fails, the regular promotion dialog is shown
     * at once instead.
     */
    private suspend fun showPromotionLandingDialog(promotion: PaySuccessPromotion) {
        val preloadSuccess = GlideLoader.with(this)
                .preload(promotion.landingImage?.url ?: "")
        if (!preloadSuccess) {
            showPromotionDialog(promotion)
            return
        }
        val landingImage = PromotionLandingImage(
                image = promotion.landingImage?.url ?: "",
                duration = promotion.landingImage?.duration.toLongOrZero())
        val promotionTrack = PromotionTrack(
                business = promotion.business ?: "",
                type = promotion.type ?: "",
                campaignId = promotion.campaignId ?: "",
                campaignName = promotion.campaignName ?: "",
                isGifPopupOn = promotion.isGifPopupOn.toBooleanOrFalse()
        )
        PaymentDonePromotionLandingDialogFragment.create(landingImage, promotionTrack)
                .apply {
                    // Dismissing the landing dialog shows the regular promotion dialog, so the
                    // user sees both in turn.
                    setOnDismiss { showPromotionDialog(promotion) }
                }
                .let { supportFragmentManager.beginTransaction().add(it, "PromotionLandingDialogFragment").commitAllowingStateLoss() }
    }

    /**
     * The session's member tier picks the scroll background and the chatbot avatar. Any tier other
     * than welcome and green falls to the gold drawable and EARN_GOLD.
     */
    private fun bindBaristaBackground() {
        val memberTier = MainApplication.getInstance().session.loyaltyTier
        val baristaBackgroundId = when (memberTier.uppercase(Locale.ROOT)) {
            MemberTierConfig.MemberTier.WELCOME.upperLevelName ->
                R.drawable.mop_star_earning_pickup_welcome_backgroud
            MemberTierConfig.MemberTier.GREEN.upperLevelName ->
                R.drawable.mop_star_earning_pickup_green_backgroud
            MemberTierConfig.MemberTier.GOLD.upperLevelName ->
                R.drawable.mop_star_earning_pickup_gold_backgroud
            else -> R.drawable.mop_star_earning_pickup_gold_backgroud
        }
        binding.scrollPreview.background = baristaBackgroundId.getDrawableCompat()
        val avatarType = when (memberTier.uppercase(Locale.getDefault())) {
            MemberTierConfig.MemberTier.WELCOME.upperLevelName ->
                ChatbotAvatarType.EARN_WELCOME
            MemberTierConfig.MemberTier.GREEN.upperLevelName ->
                ChatbotAvatarType.EARN_GREEN
            else -> ChatbotAvatarType.EARN_GOLD
        }
        GlideLoader.with(this)
                .load(ChatbotAvatarDrawables.getDrawableRes(avatarType, animationEnabled))
                .into(binding.iconImage)
    }

    /**
     * Logs the action, opens home with the order id in the successful_order_id query parameter,
     * then closes this page through finish.
     */
    private fun returnToHome() {
        trackPageAction("返回首页")
        DeepLinkManager.handleDeepLink(
                this,
                "sbux://home?successful_order_id=${pickupOrder?.id}")
        finish()
    }

    /**
     * Shared PAGE_ACTION payload for button clicks; only the element name varies.
     */
    private fun trackPageAction(actionName: String) {
        val properties = mapOf(
                "PAGE_ID" to "",
                "PAGE_TYPE" to "功能页面",
                "ORDER_ID" to (pickupOrder?.id ?: ""),
                "BUSINESS" to "MOP",
                "ACTION_ELEMENT_ID" to "",
                "ACTION_ELEMENT_TYPE" to "功能按钮",
                "ACTION_ELEMENT_NAME" to actionName,
                "ACTION_TYPE" to "CLICK"
        )
        trackEvent("PAGE_ACTION", properties)
    }

    /**
     * Logs the click, opens the pickup receipt with the order id and slide animations, then
     * finishes this page, which sets its own result in finish.
     */
    private fun openOrderDetail() {
        trackPageAction("订单详情")
        val customAnim = ActivityOptionsCompat.makeCustomAnimation(this,
                com.jaldara.cn.drarovan.R.anim.slide_in,
                com.jaldara.cn.drarovan.R.anim.slide_out)
        val builder = DeepLinkIntentBuilder(this, "sbux://mop.activity/pickup_receipt")
        builder.setRequestCode(1535)
        builder.putExtra("order_id", pickupOrder?.id)
        builder.setOptions(customAnim)
        builder.start()
        finish()
    }

    /**
     * Binds each product image into productView. An isSrkit item shows a fixed drawable with
     * product styling, an isProductAddCartGroup item loads its image on a transparent card, and
     * any other item loads its image with product styling. isSrkit is checked first.
     */
    class ProductAdapter :

            BaseListAdapter<PickupProductInOrder>(22) {
        override fun bindItem(position: Int, binder: BindingViewHolder, item: PickupProductInOrder) {
            val itemBinding = binder.binding
            val view = itemBinding.productView
            when {
                item.isSrkit == true -> {
                    view.loadResourceImage(R.drawable.ic_pickup_srkit)
                    view.styleProductCard()
                }
                item.isProductAddCartGroup == true -> {
                    view.loadImage(item.defaultImage)
                    view.cardBackgroundColor = getColorValue(R.color.transparent)
                }
                else -> {
                    view.loadImage(item.defaultImage)
                    view.styleProductCard()
                }
            }
        }
    }

    companion object Launcher {
        /**
         * Starts the page for a result, passing the order, with a slide animation. With the
         * default request code of -1, Android delivers no result to the caller.
         */
        fun launch(activity: Activity, order: PickupOrder, requestCode: Int = -1) {
            val intent = Intent(activity, PickupPaymentDoneActivity::class.java)
                    .apply { putExtra("pickup_order", order) }
            activity.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        fun launchFromFragment(fragment: Fragment, order: PickupOrder, requestCode: Int) {
            // A fragment that is not attached to an activity starts nothing.
            val activity = fragment.activity ?: return
            val intent = Intent(activity, PickupPaymentDoneActivity::class.java)
                    .apply { putExtra("pickup_order", order) }
            fragment.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    /**
     * Looks up the navigator, then returns without sharing or tracking when the order has no id.
     * Otherwise it opens sharing and logs ORDER_ACTION with the code content as the element name.
     */
    private fun trackShareCodeClick() {
        val mopNavigator = ServiceLocator.getService(MopNavigator::class.java, "KEY_MOP_API")
        val orderId = pickupOrder?.id ?: return
        mopNavigator.sharePickupCode(this, orderId, "ORDER_PAY_SUCCESS")

        trackEvent("ORDER_ACTION", mapOf(
                "ORDER_ID" to (pickupOrder?.id ?: ""),
                "BUSINESS" to "MOP",
                "MOP_CODE_TYPE" to ShareTitles.titleFor(pickupOrder?.pickupCodeContent?.type ?: ""),
                "MOP_CODE_NAME" to (pickupOrder?.flowId ?: ""),
                "ACTION_ELEMENT_ID" to "",
                "ACTION_ELEMENT_TYPE" to "功能按钮",
                "ACTION_ELEMENT_NAME" to (pickupOrder?.pickupCodeContent?.content ?: ""),
                "ACTION_TYPE" to "CLICK"))
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Acts only when the popup close animation flag is on: it reveals the banner arrow,
        // scrolls down after 200 ms and logs the campaign exposure.
        if (viewModel.isPopupCloseAnimEnabled) {
            binding.arrowIcon.visibility = View.VISIBLE
            binding.scrollView.postDelayed({ binding.scrollView.smoothScrollTo(0, 1000) }, 200)

            val promotion = viewModel.liveData.value?.paySuccessPopup?.promotion
            trackEvent("ELEMENT_VIEW", mapOf(
                "ELEMENT_TYPE" to "运营位",
                "CAMPAIGN_ID" to (promotion?.campaignId ?: ""),
                "CAMPAIGN_NAME" to (promotion?.campaignName ?: ""),
                "TAG_SCREEN_NAME" to ""
            ))
        }
    }

    /*
    * Extension
    */
    private fun PickupProductInOrder.toCoffeeCardProduct(): PopupCoffeeCardProduct {
        // Joins the spec name and extra names with "/". Spec "Large" with extras "Oat" and "Shot"
        // gives "Large/Oat/Shot", and a blank spec with the same extras gives "Oat/Shot". A null
        // extra name adds an empty segment.
        var specStr = specName
        addExtra?.forEachIndexed { index, extra ->
            specStr = if (index == 0 && specStr.isNullOrBlank()) extra.name
                    ?: "" else "$specStr/${extra.name ?: ""}"
        }
        // The product code fills both sku and specSku, and a null id becomes an empty string.
        return PopupCoffeeCardProduct(
                id = id ?: "",
                name = name,
                defaultImage = defaultImage,
                specAttr = specStr,
                specId = specId,
                sku = code,
                specSku = code,
                qty = qty,
                type = productType,
                singleProductPrice = price,
                addExtra = addExtra?.map { extra -> extra.toCoffeeCardProductAddExtra() })
    }

    /**
     * Copies an extra, replacing a null id with an empty string.
     */
    private fun PickupAddExtraInOrder.toCoffeeCardProductAddExtra(): PopupCoffeeCardProductAddExtra =
            PopupCoffeeCardProductAddExtra(
                    id = id ?: "",
                    name = name,
                    extraSku = extraSku,
                    qty = qty)

    /*
     * NetworkBench instrumentation
     */
    override fun onStart() {
        // The instrumentation hooks wrap each lifecycle call, marking before super and, where
        // present, after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(PickupPaymentDoneActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PickupPaymentDoneActivity::class.java.name)
        super.onStop()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PickupPaymentDoneActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PickupPaymentDoneActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key presses are reported before normal handling, and the return value is the base
        // class's.
        NBSActionInstrumentation.onKeyDownAction(keyCode, PickupPaymentDoneActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }
}
