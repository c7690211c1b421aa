/*
 * A bottom sheet that lets the user choose a payment channel and a stored-value card for a pickup
 * order, and then pay. It shares PickupOrderViewModel with the host activity. The card-list and
 * payment-type observers and the adapter callbacks all lead to refreshPaymentMethods, which copies
 * the current view model state into the OrderNotesDialog adapter and posts a redraw. Choosing a
 * different payment type records it in the view model and UpsPaymentConfigManager, then asks for a
 * refreshed order review. The pay button submits through the host activity only when payment is
 * valid, and closes the sheet in every case.
 */
package com.jaldara.cn.mop.confirm.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.util2.getColorValue
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util2.toFloatOrZero
import app.util3.PayChannel2
import app.util3.ViewUtils
import app.ordernotes.tableware.OrderNotesDialog
import o.x.a.order.tracking.OrderTracker
import app.pickup.databinding.PickupOrderBinding
import app.pickup.manager.UpsPaymentConfigManager
import app.common.request.InfoDialogs
import app.common.request.ThemeColorHelper
import app.drarovan.ext.setOnSingleClickListener
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.payment.entry.DialogInfo
import com.jaldara.cn.drarovan.payment.entry.H5Info
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.confirm.activity.PickupConfirmOrderActivity
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupSelectPaymentMethodBottomSheetDialogFragment : Hilt_PickupSelectPaymentMethodBottomSheetDialogFragment(), OrderTracker {

    companion object {
        fun create(): PickupSelectPaymentMethodBottomSheetDialogFragment {
            return PickupSelectPaymentMethodBottomSheetDialogFragment()
        }
    }

    private lateinit var binding: PickupOrderBinding
    /**
     * Scoped to the activity, so the selection and card state outlive this sheet and are shared
     * with the confirm screen.
     */
    private val viewModel: PickupOrderViewModel by activityViewModels()
    /**
     * The getter builds a new CommonProperty on every read, so refererScreenProperties is taken at
     * the moment each event is tracked.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty(
            "MOP_ORDER_PAYMENT_TOOL",
            otherProperties = mapOf("BUSINESS" to "MOP") + refererScreenProperties
        )

    /**
     * Created on first use, which needs an attached activity because of requireActivity; every
     * callback wired here ends in a refresh of the adapter's fields.
     */
    private val adapter: OrderNotesDialog by lazy {
        val adapter = OrderNotesDialog(requireActivity())
        // The position indexes the current card list directly and must be within its size. With no
        // list loaded the selection is skipped, but the refresh still runs.
        adapter.positionListener = { position ->
            (viewModel.svcCardsLive.value)?.let { cardList ->
                val svcModel = cardList[position]
                viewModel.selectedSvcCard.value = svcModel
            }
            onPaymentStateChanged()
        }
        // Tapping the type that is already selected does nothing. With type 2 selected, tapping 2
        // makes takeIf return 2 and the elvis branch is skipped. Tapping 3, or tapping anything
        // while nothing is selected, makes takeIf return null, so the type is selected and the
        // view refreshed.
        adapter.svcSelectListener = { position ->
            viewModel.isLoading.value = false

            viewModel.selectedPaymentType.value
                ?.takeIf { it == position }
                ?: selectPaymentMethod(position)
                    .also {
                        onPaymentStateChanged()
                    }
        }

        adapter.cardInfoListener = {
            this.showPaymentInfo()
        }
        adapter.catalogClickListener = {
            this.openGiftCardCatalog()
        }

        adapter
    }

    /**
     * A null list is ignored, with no refresh. The first card becomes the default only when no
     * card is selected yet; an empty list leaves the selection null.
     */
    private fun onSvcListChanged(svcList: List<SvcModel>?) {
        svcList?.let {
            if (viewModel.selectedSvcCard.value == null) {
                it.firstOrNull()?.let { defaultCard ->
                    viewModel.selectedSvcCard.value = defaultCard
                }
            }

            refreshPaymentMethods()
        }
    }

    private fun onPaymentStateChanged() = refreshPaymentMethods()

    /**
     * The emitted index is not used; the refresh reads every value from the view model.
     */
    private fun onSelectedIndexChanged(selectedIndex: Int?) {
        refreshPaymentMethods()
    }

    /**
     * The previous isDoubleStar is read before it is overwritten, so the animation plays only on a
     * change from off to on. Example: bonusStar "5", double-star active and previously off plays
     * the animation; the same data again does not. A bonusStar that is not numeric counts as 0 and
     * never animates.
     */
    private fun updateStarsBonus(starsBonus: StarsBonus?) {
        ViewUtils.tintImage(binding.statusBinding.ivStars, getColorValue(ThemeColorHelper.getThemeColorRes()))
        ViewUtils.tintImage(binding.statusBinding.ivBonusStars, getColorValue(ThemeColorHelper.getThemeColorRes()))
        val currentValue = binding.statusBinding.isDoubleStar.toBooleanOrFalse()
        binding.statusBinding.isDoubleStar = starsBonus?.isDoubleStarActivity.toBooleanOrFalse()
        if (starsBonus?.bonusStar?.toFloatOrNull().toFloatOrZero() > 0 && starsBonus?.isDoubleStarActivity.toBooleanOrFalse() && !currentValue)
            binding.statusBinding.bonusStarsAnimView.playAnimation()
    }

    private fun observeStarsBonus() {
        viewModel.starsBonus.observe(this) { starsBonus ->
            updateStarsBonus(starsBonus)
        }
    }

    private fun refreshPaymentMethods() {
        adapter.apply {
            payMethods = UpsPaymentConfigManager.payMethods.toMutableList()
            svcModels = (viewModel.svcCardsLive.value)?.toMutableList() ?: arrayListOf()
            // The list shows a loading state until the stored-value payment state has a value.
            isLoading = viewModel.peekSvcPaymentState().value == null
            selectedIndex = viewModel.orderReviewFlow().value?.orderInfo?.paymentPrice.intOrZero()
            // ALIPAY's code is used when no type has been chosen.
            selectedPayType = viewModel.selectedPaymentType.value ?: PayChannel2.ALIPAY.code
            // Position of the selected stored-value card within the card list
            pendingIndex = when (viewModel.selectedSvcCard.value) {
                    null -> 0
                    else -> {
                        val svcCards = viewModel.svcCardsLive.value?.withIndex()
                        val firstOrNull =
                            svcCards?.firstOrNull {
                                it.value.id == viewModel.selectedSvcCard.value?.id
                            }
                        firstOrNull?.index
                    }
                }
                .intOrZero()
        }
        // The redraw is posted to the list's message queue instead of run inline. Each refresh in
        // one turn posts its own notify.
        binding.itemList.post { notifyAdapterDataSetChanged(adapter) }
    }

    private fun notifyAdapterDataSetChanged(adapter: OrderNotesDialog) {
        adapter.notifyDataSetChanged()
    }

    /**
     * The choice goes to the view model and the config manager before the review request, so the
     * refreshed review sees the new type.
     */
    private fun selectPaymentMethod(position: Int) {
        viewModel.setSelectedPaymentType(position)
        UpsPaymentConfigManager.setSelectedPaymentCode(position)

        // The review request's redeemType argument is sent as its paymentMethod.
        viewModel.reviewOrder(
            OrderReviewBaseRequest.OperationType.REFRESH_AFTER_SELECTED_PAYMENT,
            redeemType = position
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back or outside taps record the close before the dialog's own cancel handling.
        trackPaymentToolClose()
        super.onCancel(dialog)
    }

    /**
     * A cancel also leads to a dismiss, so back or outside taps record both the tool close and the
     * page close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        trackPageClose("MOP_ORDER_PAYMENT_TOOL")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so it is set here and not in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.mop_layout_confirm_payment_method_with_total_price,
            container,
            false
        )
        // A lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposure is tracked on each view creation. The adapter is attached before the observers
        // start, because LiveData delivers current values at once and triggers refreshes.
        trackPaymentToolExpo()
        initViews()
        observeViewModel()
    }

    fun initViews() {
        setupRecyclerView()
        bindClickListeners()
    }

    private fun setupRecyclerView() {
        binding.itemList.adapter = adapter
    }

    private fun bindClickListeners() {
        binding.statusBinding.exclamatoryMark.setOnSingleClickListener {
            showStarsBonusDescription()
        }
        // The click is tracked before validation. Submission also needs the host to be
        // PickupConfirmOrderActivity, and the sheet is dismissed even when payment is invalid.
        binding.statusBinding.button.setOnSingleClickListener {
            trackPayOrderClick()
            if (viewModel.isPaymentValid()) {
                (activity as? PickupConfirmOrderActivity)?.submitOrder()
            }
            this@PickupSelectPaymentMethodBottomSheetDialogFragment.dismiss()
        }
    }

    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner for these observers.
        viewModel.svcCardsLive.observe(this, this::onSvcListChanged)
        viewModel.selectedPaymentType.observe(this, this::onSelectedIndexChanged)
        observeStarsBonus()
    }

    /**
     * A dialog is preferred when it has both a title and a description. Otherwise a web page opens
     * when it has both a title and a url. Otherwise, or when no stored-value state is loaded,
     * nothing happens.
     */
    private fun showPaymentInfo() {
        viewModel.peekSvcPaymentState().value?.let { svcPayment ->
            val dialogInfo: DialogInfo? = svcPayment.information
            val h5Info: H5Info? = svcPayment.h5
            if (dialogInfo == null || dialogInfo.title.isNullOrEmpty() || dialogInfo.description.isNullOrEmpty()) {
                if (h5Info == null || h5Info.title.isNullOrEmpty() || h5Info.url.isNullOrEmpty()) {
                } else {
                    (this.activity as? PickupConfirmOrderActivity)?.openWebPage(
                        h5Info.title.orEmpty(),
                        h5Info.url.orEmpty()
                    )
                }
            } else {
                (this.activity as? PickupConfirmOrderActivity)?.showPickupInfo(
                    dialogInfo.title.orEmpty(),
                    dialogInfo.description.orEmpty()
                )
            }
        }
    }

    private fun openGiftCardCatalog() {
        // requireActivity throws if the fragment is not attached.
        val activity = requireActivity()
        navigateToGiftCardCatalog(activity)
    }

    private fun navigateToGiftCardCatalog(activity: FragmentActivity) {
        // The launch goes through the host activity with a request code and slide animations.
        val builder = DeepLinkIntentBuilder(activity, "sbux://giftcard.activity/catalog")
        builder.setRequestCode(34)
        builder.setTransition(R.anim.slide_in, R.anim.slide_out)
        builder.start()
    }

    private fun showStarsBonusDescription() {
        // The dialog needs a description; a missing title falls back to an empty string. It is
        // shown on the activity's fragment manager, not this sheet's.
        if (viewModel.starsBonus.value?.description == null) return
        InfoDialogs.showInfoDialog(
            requireActivity().supportFragmentManager,
            viewModel.starsBonus.value?.title ?: "",
            viewModel.starsBonus.value?.description ?: "",
            getString(R.string.pickup_got_it),
            false
        )
    }

    private fun trackPayOrderClick() {
        // A discount popup being present counts as a promotion. The vouchers come from the same
        // latest review response that is passed in full.
        trackPayOrderClick(
            isPromotion = viewModel.discountPopup.value != null,
            starOptions = viewModel.usedStarOptions(),
            response = viewModel.orderReviewFlow().value,
            vouchers = viewModel.orderReviewFlow().value?.feeAndDiscount?.vouchers,
            request = viewModel.srKitInfoRequest()
        )
    }

}
