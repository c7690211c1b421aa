/*
 * Shows a full-screen payment QR code, drawn either from the selected stored-value card or from
 * the member QR seed, with pop-up notices, reward and reload dialogs, and pay-channel shortcuts.
 * Two view models feed it: the fragment's own view model supplies the seed, pay channels, rewards,
 * popup and click actions, and the activity-scoped selection view model supplies the card list and
 * the selected card. The first render waits until both the seed and the card list have emitted.
 * After that, card selection and a 30-second timer re-render the code. Screen brightness is forced
 * to full while the page is resumed and is handed back to the system while dialogs are open or the
 * page is stopped.
 */
package com.jaldara.cn.giftcard.revamp

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.makeramen.roundedimageview.RoundedImageView
import com.jaldara.cn.common.model.StarReward
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.Popup
import com.jaldara.cn.giftcard.common.model.PopupContent
import com.jaldara.cn.giftcard.revamp.data.model.PayChannel
import com.jaldara.cn.giftcard.revamp.reward.StarRewardDialogFragment
import com.jaldara.cn.services.giftcard.model.Card
import com.jaldara.cn.services.giftcard.model.Qrseed
import com.jaldara.cn.services.giftcard.revamp.RevampSvcSelectionDialogFragment
import o.x.a.appservice.AppServiceApi as AccountService
import app.analytics.tracking.AnalyticsContext
import app.gif.GlideLoader
import app.account.navigation2.DeepLinkManager
import app.util3.onNoDoubleClick
import app.util2.observeNonNull
import app.util3.setActivityStatusBarStyle as setupImmersiveLayout
import core.shared.app.base.utils.canOpenScheme
import app.util3.DimensionUtils.dpToPx
import core.shared.app.base.utils.openScheme
import ui.extensions.orFalse
import app.ui.showSnackbar
import app.ui.showSnackbarAnchored as showSnackbarWithAnchor
import app.ui.text.setVisibleOrGone as visibleOrGone
import app.giftcard.entrance.GiftCardEntry as GiftCardApp
import app.giftcard.navigation.GiftCardCache
import app.giftcard.databinding.RevampQrcodeBinding
import app.giftcard.repo.GiftCardNavigator
import core.shared.app.giftcard.revamp.QrcodeAction
import giftcard.revamp.animation.ScaleCenterPoint
import giftcard.revamp.animation.fadeIn
import giftcard.revamp.animation.fadeOut
import giftcard.revamp.animation.rotateEnter
import giftcard.revamp.animation.rotateLeave as rotateExit
import giftcard.revamp.animation.scaleInFromPoint as scaleIn
import giftcard.revamp.animation.slideDownFadeOut as scaleOut
import app.giftcard.revamp.list.RevampSvcSelectionViewModel
import app.shared.service.locator.ServiceLocator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Timer
import kotlin.concurrent.timerTask

/**
 * Hilt-injected fragment; the selection view model is scoped to the activity, so the card list and
 * selected card are shared with the card-selection dialog shown from this page.
 */
@AndroidEntryPoint
class RevampQrcodeFragment: Hilt_RevampQrcodeFragment() {

    private val viewModel: RevampQrcodeViewModel by viewModels()

    private val svcViewModel: RevampSvcSelectionViewModel by activityViewModels()

    /**
     * Optional card id from the launching intent, read lazily on first use; it picks the initially
     * selected card in selectDefaultCard.
     */
    private val cardId: String? by lazy {
        requireActivity().intent.getStringExtra("card_id")
    }

    /**
     * Looked up once from the service locator; if it is null, generateQrCode is never called and
     * the QR image is set to null.
     */
    private val accountService: AccountService? by lazy {
        ServiceLocator.get(AccountService::class.java, "key_account_service")
    }

    private lateinit var binding: RevampQrcodeBinding
    /**
     * Created with the fragment and cancelled only in onDestroy; its task runs on the timer's own
     * thread, not the main thread.
     */
    private val pollTimer = Timer()

    /**
     * Guards trackQrcodeView so QRCode_View is sent at most once per fragment instance.
     */
    private var isTracked = false
    /**
     * Set by the first seed emission and the first card-list emission; both must be true before
     * checkReadyAndLoad renders anything.
     */
    private var isQrseedReady = false
    private var isCardsReady = false

    /**
     * Built lazily on the first hint-icon tap and shared by all three QR layouts, so one toggle
     * state covers them all.
     */
    private val svcPayHintPopup: PopupWindow by lazy {
        val contentView: View = LayoutInflater.from(requireContext()).inflate(R.layout.qr_code_svc_pay_hint, null)
        PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Events go to the parent fragment if it is an AnalyticsContext, otherwise to the activity,
     * otherwise nowhere.
     */
    val analyticsContext: AnalyticsContext?
        get() = parentFragment as? AnalyticsContext ?: activity as? AnalyticsContext

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RevampQrcodeBinding.inflate(inflater, container, false)
        binding.run {
            // Setting the view lifecycle owner lets the layout's data-binding expressions observe
            // LiveData from both view models.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RevampQrcodeFragment.viewModel
            svcViewModel = this@RevampQrcodeFragment.svcViewModel
        }
        return binding.root
    }

    /**
     * The close-button entrance animation starts first and reveals the content; observers are
     * attached before the poll timer is scheduled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        activity.setupImmersiveLayout(true, binding.root)
        setupCloseButton()
        setupBackgroundImage()
        initObserver()
        startPolling()
        initRewardsHintClicks()
        observeActions()
    }

    private fun setupBackgroundImage() {
        GlideLoader.with(this)
            .loadString(viewModel.backgroundImageUrl).run {
                placeholderRes(viewModel.backgroundPlaceholder)
                // Cross-fades over 1000 ms from the placeholder to the loaded image.
                transition(1000)
                into(binding.backgroundImage)
            }
    }

    /**
     * Wires the same handlers into all three QR layouts (plain, partner with pay channels, partner
     * without), because any of them may be the one showing.
     */
    private fun initRewardsHintClicks() {
        with(binding.partnerQrcodeWithPayChannelView) {
            rewardsHintLayout.onNoDoubleClick { // avoid double click
                onRewardsHintClick()
            }
        }
        with(binding.partnerQrcodeWithoutPayChannelView) {
            rewardsHintLayout.onNoDoubleClick { // avoid double click
                onRewardsHintClick()
            }
        }
        with(binding.qrcodeView) {
            rewardsHintLayout.onNoDoubleClick { // avoid double click
                onRewardsHintClick()
            }
        }
        with(binding) {
            listOf(
                qrcodeView.reloadButton,
                partnerQrcodeWithPayChannelView.reloadButton,
                partnerQrcodeWithoutPayChannelView.reloadButton
            ).forEach {
                // The button's activated state says whether a reload is allowed; when it is false,
                // a max-balance tip is shown instead of the reload sheet.
                it.setOnClickListener { view -> showReloadDialogIfNeed(view.isActivated) }
            }
            qrcodeView.svcPayHintIcon.setOnClickListener { view -> togglePopupAt(view) }
            partnerQrcodeWithoutPayChannelView.svcPayHintIcon.setOnClickListener { view -> togglePopupAt(view) }
            partnerQrcodeWithPayChannelView.svcPayHintIcon.setOnClickListener { view -> togglePopupAt(view) }
        }
    }

    /**
     * Only requests rewards; the dialog opens later, when rewardsLive emits the fetched list.
     */
    private fun onRewardsHintClick() {
        trackQrCodeClickOf("使用好礼星星")
        viewModel.fetchStarRewards()
    }

    private fun togglePopupAt(view: View) {
        if (svcPayHintPopup.isShowing) {
            svcPayHintPopup.dismiss()
        } else {
            // Anchors below the tapped icon, shifted 13 dp left and 2 dp down.
            svcPayHintPopup.showAsDropDown(view, dpToPx(-13).toInt(), dpToPx(2).toInt())
        }
    }

    private fun inflateStubIfNeeded(list: List<PayChannel>?) {
        // Inflates the pay-channel stub on the first emission of channel data, whatever that data
        // holds; later emissions find it already inflated.
        if (!binding.payChannelStub.isInflated) binding.payChannelStub.viewStub?.inflate()
    }

    private fun onRewardsChanged(list: List<StarReward>) {
        showRewardsDialog(list)
    }

    /**
     * The seed value itself is ignored here; only the ready flag matters, and checkReadyAndLoad
     * reads the current seed from the view model.
     */
    private fun onQrseedChanged(qrseed: Qrseed?) {
        isQrseedReady = true
        checkReadyAndLoad()
    }

    private fun onCardsChanged(list: List<Card>?) {
        isCardsReady = true
        checkReadyAndLoad()
    }

    /**
     * A null card is ignored, so clearing the selection leaves the last QR image on screen.
     */
    private fun onCardChanged(card: Card?) {
        if (card != null) {
            renderQrCode(card.isInvalid(), card.qrSeedToken.orEmpty(), card.qrOpenId.orEmpty())
        }
    }

    private fun observePopup() {
        viewModel.popupLive.observe(viewLifecycleOwner) {
            onPopupChanged(it)
        }
    }

    /**
     * Three modes by popup type. Type 0 is shown once and then the cached count is set to -1,
     * which blocks later type-0 shows while it stays -1. Type 2 is shown every time it is enabled
     * and resets the count to 0. Any other type is capped per date: with a cached date equal to
     * dateStr, a count of 2 and displayCount "2", the popup is hidden. A new date resets the
     * count, and each show adds one.
     */
    private fun onPopupChanged(popup: Popup) {
        if (popup.popup?.popupType == 0) {
            if (popup.popup.isDisplay == 1) {
                if (GiftCardCache.popupDisplayCount != -1) {
                    showPopup(popup.popup)
                }
                GiftCardCache.popupDisplayCount = -1
            }
        } else if (popup.popup?.popupType == 2) {
            if (popup.popup.isDisplay == 1) {
                showPopup(popup.popup)
                GiftCardCache.popupDisplayCount = 0
            }
        } else {
            // A count left at -1 by a type-0 popup is reset to 0 before the per-date comparison.
            if (GiftCardCache.popupDisplayCount == -1) {
                GiftCardCache.popupDisplayCount = 0
            }
            if (GiftCardCache.popupDate.equals(popup.popup?.dateStr) &&
                GiftCardCache.popupDisplayCount.toString() == popup.popup?.displayCount
            ) {
                binding.layoutPopup.visibleOrGone(false)
                return
            }
            if (!GiftCardCache.popupDate.equals(popup.popup?.dateStr)) {
                GiftCardCache.popupDate = popup.popup?.dateStr
                GiftCardCache.popupDisplayCount = 0
            }
            if (popup.popup?.isDisplay == 1) {
                GiftCardCache.popupDisplayCount = GiftCardCache.popupDisplayCount + 1
                showPopup(popup.popup)
            } else {
                binding.layoutPopup.visibleOrGone(false)
            }
        }
    }

    private fun showPopup(content: PopupContent) {
        binding.layoutPopup.apply {
            visibleOrGone(true)
            GlideLoader.with(this).loadString(content.icon).into(findViewById<AppCompatImageView>(R.id.iv_icon))
            findViewById<AppCompatTextView>(R.id.tv_content).text = content.text
            // parseColor throws on a malformed or null color string, so textColor must be a valid
            // color such as "#RRGGBB".
            findViewById<AppCompatTextView>(R.id.tv_content).setTextColor(Color.parseColor(content.textColor))
            findViewById<AppCompatImageView>(R.id.iv_close).onNoDoubleClick {
                visibleOrGone(false)
            }
        }
    }

    /**
     * Every 30 s after an initial 30 s delay, re-renders while the view model reports pending. The
     * selected card wins; otherwise the member seed is used, and a missing seed renders as valid
     * with empty token and id.
     */
    private fun startPolling() {
        pollTimer.schedule(timerTask {
            if (viewModel.isPending) {
                svcViewModel.selectedCard.value?.let {
                    renderQrCode(it.isInvalid(), it.qrSeedToken.orEmpty(), it.qrOpenId.orEmpty())
                } ?: viewModel.qrSeedLive.value.let {
                    renderQrCode(it?.isInvalid().orFalse(), it?.token.orEmpty(), it?.openId.orEmpty())
                }
            }
        }, 30000L, 30000L)
    }

    private fun observeActions() {
        viewModel.actionLiveData.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is QrcodeAction.Scan -> {
                    trackQrCodeClickOf("扫一扫")
                    DeepLinkManager.handleDeepLink(requireActivity(), "exampleapp://giftcard-scan-qrcode")
                    binding.layoutPopup.visibleOrGone(false)
                }
                is QrcodeAction.Close -> {
                    trackQrCodeClickOf("关闭")
                    trackCloseEvent()
                    closeQrcodePage()
                }
                is QrcodeAction.PayChannelClick -> {
                    // The button name comes from the channel's saEvent map; when the map or key is
                    // missing, toString yields the text "null".
                    trackQrCodeClickOf(action.payChannel.saEvent?.get("pay_method").toString())
                    openPayChannel(action.payChannel)
                }
                is QrcodeAction.SelectSvc -> {
                    trackQrCodeClickOf("星礼卡选择")
                    RevampSvcSelectionDialogFragment.newInstance()
                        .apply {
                            // Brightness goes back to full when the dialog closes and is released
                            // to the system while it is showing.
                            onDismissListener = {
                                setScreenBrightness(1f)
                            }
                            onShowListener = {
                                // screen brightness
                                setScreenBrightness(-1f)
                            }
                        }.show(requireActivity().supportFragmentManager, "RevampSvcSelectionDialogFragment")
                }
                is QrcodeAction.Obtain -> {
                    trackQrCodeClickOf("立即获取")
                    GiftCardNavigator.goToPurchase(requireActivity())
                }
                is QrcodeAction.Reload -> onReloadQrcodeClick()
            }
        }
    }

    /**
     * Plays the exit animations in parallel; the activity finishes from the close button's end
     * callback, and only if the fragment is still added by then.
     */
    fun closeQrcodePage() {
        svcPayHintPopup.dismiss()
        binding.closeButton.rotateExit(false, {
            GiftCardApp.getInstance().homeService?.shouldStartRotation()
        }) {
            if (isAdded) {
                activity?.finish()
            }
        }
        binding.backgroundImage.fadeOut()
        binding.topView.fadeOut()
        binding.contentLayout.scaleOut()
    }

    private fun openPayChannel(channel: PayChannel) {
        context?.let { context ->
            if (!context.canOpenScheme(channel.schemeUrl)) {
                channel.unavailablePrompt?.let {
                    binding.root.showSnackbar(it)
                    return
                }
            }
            context.openScheme(channel.schemeUrl)
        }
    }

    /**
     * Shows loading, then refreshes the card list; the new emission goes through onCardsChanged
     * and checkReadyAndLoad again.
     */
    private fun onReloadQrcodeClick() {
        viewModel.startLoading()
        lifecycleScope.launch {
            svcViewModel.loadSvcCards(refresh = true)
        }
    }

    private fun renderQrCode(isInvalid: Boolean, token: String, openId: String) {
        // Dispatched to Main because the poll timer calls this from a background thread.
        lifecycleScope.launch(Dispatchers.Main) {
            when {
                isInvalid -> {
                    // An expired code skips bitmap generation and hands the view model a false
                    // loading result.
                    viewModel.setLoadingResult(false)
                    trackQrcodeView(isExpired = true)
                }
                else      -> {
                    viewModel.resetLoadingFlags()
                    // Generates a 180 x 180 bitmap from the token and open id.
                    val bitmap = accountService?.generateQrCode(token, openId, 180, 180)
                    // The target view must match the layout on screen: partners without pay
                    // channels, partners with channels, then non-partners.
                    val qrcode: RoundedImageView = when {
                        viewModel.isPartner && viewModel.payChannelsData.value.isNullOrEmpty() ->
                            binding.partnerQrcodeWithoutPayChannelView.qrcode
                        viewModel.isPartner -> binding.partnerQrcodeWithPayChannelView.qrcode
                        else                -> binding.qrcodeView.qrcode
                    }
                    qrcode.setImageBitmap(bitmap)
                    trackQrcodeView()
                }
            }
        }
    }

    /**
     * Runs on every seed or card-list emission but acts only once both have arrived. With
     * currentPage above 1, later pages were loaded and selection is left alone. A list with at
     * least one valid card selects a default card and lets the selectedCard observer render; an
     * empty, null or all-invalid list renders the member seed.
     */
    private fun checkReadyAndLoad() {
        if (!isQrseedReady || !isCardsReady) {
            return
        }
        if (svcViewModel.currentPage > 1) {
            return
        }
        val cards = svcViewModel.svcCards.value
        if (!cards.isNullOrEmpty()) {
            // any valid card shows its svc qr code, otherwise the member qr seed is used
            val cardShouldLoad = cards.firstOrNull { !it.isInvalid() }
            if (cardShouldLoad != null) {
                selectDefaultCard()
                return
            }
        }
        loadQrcode()
    }

    private fun selectDefaultCard() {
        // An existing selection is kept, so refreshes do not override the user's choice.
        if (svcViewModel.selectedCard.value == null) {
            // The intent's card id takes priority over the view model's default index.
            val index = cardId?.let { svcViewModel.indexOfCard(it) } ?: svcViewModel.defaultCardIndex()
            svcViewModel.setSelectedCard(svcViewModel.svcCards.value?.get(index))
        }
    }

    private fun loadQrcode() {
        // With no seed, loading is ended with a true result and an error view event is tracked.
        viewModel.qrSeedLive.value?.let {
            renderQrCode(it.isInvalid().orFalse(), it.token.orEmpty(), it.openId.orEmpty())
        } ?: run {
            viewModel.setLoadingResult(true)
            trackQrcodeView(isError = true)
        }
    }

    /**
     * Both qrSeedLive and svcCards must emit at least once for anything to render.
     */
    fun initObserver() {
        viewModel.payChannelsData.observe(viewLifecycleOwner) { inflateStubIfNeeded(it) }
        viewModel.rewardsLive.observe(viewLifecycleOwner) { list -> onRewardsChanged(list) }
        observePopup()
        viewModel.qrSeedLive.observe(viewLifecycleOwner) { onQrseedChanged(it) }

        svcViewModel.svcCards.observe(viewLifecycleOwner) { onCardsChanged(it) }
        svcViewModel.selectedCard.observe(viewLifecycleOwner) { onCardChanged(it) }
    }

    private fun showReloadDialogIfNeed(canReload: Boolean) {
        svcViewModel.selectedCard.value?.let {
            if (!canReload) {
                binding.root.showSnackbarWithAnchor(
                    getString(R.string.giftcard_reload_max_amount_tips, it.svcModel.maximumBalanceAllowed().toInt()),
                    binding.closeButton
                )
            } else {
                // Reload goes through the card service from the locator; if it is missing, nothing
                // happens.
                val cardService = ServiceLocator.get(GiftCardNavigator::class.java, "Card_Service")
                cardService?.showOrderReloadBottomSheetDialogFragment(
                    requireActivity().supportFragmentManager,
                    it.svcModel,
                    onString = { reloadedCardId ->
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            svcViewModel.loadMoreIfNeed()
                            svcViewModel.setSelectedCard(svcViewModel.findCardById(reloadedCardId))
                        }
                    },
                    callbacks = GiftCardNavigator.DialogCallbacks(
                        { setScreenBrightness(-1f) },                      // screen brightness
                        { setScreenBrightness(1f) }
                    )
                )
            }
        }
    }

    private fun showRewardsDialog(list: List<StarReward>) {
        StarRewardDialogFragment.create(list).apply {
            onDismissListener = {
                setScreenBrightness(1f)
            }
            onShowListener = {
                // screen brightness
                setScreenBrightness(-1f)
            }
        }.show(
            requireActivity().supportFragmentManager,
            "javaClass"
        )
    }

    private fun setupCloseButton() {
        // After the rotate-in, the content is made visible inside post so the close button has its
        // final window position. It then scales from the button's horizontal center and top edge.
        binding.closeButton.rotateEnter(true) {
            binding.backgroundImage.fadeIn()
            binding.topView.fadeIn()
            binding.closeButton.post {
                binding.contentLayout.visibleOrGone(true)
                val location = intArrayOf(0, 0)
                binding.closeButton.getLocationInWindow(location)
                binding.contentLayout.scaleIn(
                    ScaleCenterPoint(
                        (location[0] + binding.closeButton.width / 2).toFloat(),
                        location[1].toFloat()
                    )
                )
            }
        }
    }

    /**
     * Full brightness while resumed helps scanners read the code; onStop hands control back with
     * -1.
     */
    override fun onResume() {
        super.onResume()
        setScreenBrightness(1f)
    }

    override fun onStop() {
        setScreenBrightness(-1f)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        pollTimer.cancel()
    }

    private fun trackQrcodeView(isError: Boolean = false, isExpired: Boolean = false) {
        // Sends nothing until both data sources are ready, so the reported status reflects the
        // real selection.
        if (!isTracked && isQrseedReady && isCardsReady) {
            isTracked = true
            // Empty when no card is selected; otherwise it separates zero-balance cards from the
            // rest.
            val svcStatus = if (svcViewModel.selectedCard.value == null) {
                ""
            } else if (svcViewModel.selectedCard.value?.isZeroCard() == true) {
                "0元"
            } else {
                "非0元"
            }
            // Error wins over expiry, and expiry wins over the source; otherwise the status is
            // member ID or SVC, depending on whether a card is selected.
            val qrcodeStatus = when {
                isError -> "接口报错"
                isExpired -> "二维码过期"
                svcViewModel.selectedCard.value == null -> "MemberID"
                else -> "SVC"
            }
            analyticsContext?.trackEvent(
                "QRCode_View",
                mapOf("svc_status" to svcStatus, "qrcode_status" to qrcodeStatus)
            )
        }
    }

    private fun trackQrCodeClickOf(extra: String) {
        analyticsContext?.trackEvent("QRCode_Click", mapOf("button_name" to extra))
    }

    /**
     * A negative value hands brightness back to the system preference, and 1f forces full
     * brightness. Reassigning the attributes is needed for the window to apply the change.
     */
    private fun setScreenBrightness(screenBrightness: Float) {
        val attributes = activity?.window?.attributes
        attributes?.screenBrightness = screenBrightness
        activity?.window?.attributes = attributes
    }

}
