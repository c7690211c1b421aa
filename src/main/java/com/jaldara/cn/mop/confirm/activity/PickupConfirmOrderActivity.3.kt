package com.jaldara.cn.mop.confirm.activity

import android.view.Gravity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baseui.ext.setOnSingleClickListener
import app.account.navigation2.DeepLinkManager
import com.jaldara.cn.common.util.getLocalizedString
import com.jaldara.cn.common.util.toBooleanOrFalse
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import com.jaldara.cn.core.view.setVisible
import app.shoppingbag.viewmodel.PopupDialog
import app.shoppingbag.viewmodel.ProgressOverlayHost
import com.jaldara.cn.drarovan.confirm.adapter.BffOptionsAdapter
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse
import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceType
import com.jaldara.cn.drarovan.confirm.fragment.PromotionDiscountFragment
import app.common.request.InfoDialogs
import app.common.request.DrarovanLogger
import app.mop.pickup.MOPEntry
import com.jaldara.cn.mop.PaymentStatus
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.confirm.fragment.PickupVoucherFragment
import com.jaldara.cn.mop.coupon.activity.PickupSRKitCouponsActivity
import app.pickup.databinding.PickupOrderConfirmBinding
import app.mop.order.view.OrderTrackingView
import com.jaldara.cn.mop.pickup.callback.PickupOrderCallback
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment
import com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel
import app.ordertime.picker.TablewarePicker
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class PickupConfirmOrderActivity : Hilt_PickupConfirmOrderActivity(), PickupOrderCallback, MfaHighRiskListener, MfaLowRiskListener, ProgressOverlayHost, OrderTrackingView {

  lateinit var mBinding: PickupOrderConfirmBinding

  fun bindBottomBar() {
    
    mBinding.bottomTotalPriceBar.starsContainer.setOnSingleClickListener { onStarsContainerClicked() }
    
    mBinding.bottomTotalPriceBar.button.setOnSingleClickListener {
      val storeModel = PickupStoreManager.currentSelectedStore.value
      // A reserve-only store needs a pickup time before the order can be submitted
      if (storeModel?.onlyReserve().toBooleanOrFalse() && viewModel.reserveTime.value == null) {
        showCheckPopupWithDefaults()
      } else {
        submitOrder()
      }
    }
    
    mBinding.bottomTotalPriceBar.exclamatoryMark.setOnSingleClickListener {
      val discount = viewModel.orderReviewResult.value
      val starsBonus = discount?.starsBonus
      val message = starsBonus?.description
      // The info dialog needs both the bonus and its description; a missing title is shown as
      // empty.
      if (starsBonus != null && message != null) {
        InfoDialogs.showInfoDialog(supportFragmentManager, starsBonus.title.orEmpty(), message, getLocalizedString(com.jaldara.cn.drarovan.R.string.common_confirm), false)
      }
    }
  }

  fun onDiscountEntranceClicked(discountEntranceType: DiscountEntranceType, name: String) {
    trackDiscountEntranceClick(discountEntranceType, name)
    when (discountEntranceType) {
      DiscountEntranceType.Discount -> {
        viewModel.discountPopup.value?.let {
          PromotionDiscountFragment.newInstance(it).show(supportFragmentManager, "PromotionDiscountFragment")
        }
      }
      DiscountEntranceType.Voucher -> {
        trackEvent(
            "PAGE_ACTION", mapOf("BUSINESS" to "MOP",
            "ELEMENT_TYPE" to "BUTTON", "ELEMENT_NAME" to "选择代金券",
            "ACTION_TYPE" to "CLICK"))
        PickupVoucherFragment.newInstance(viewModel.voucherList).show(supportFragmentManager, "PickupVoucherFragment")
      }
      DiscountEntranceType.Star -> {
        val orderId = viewModel.submitResponse?.orderId
        // Before any submit response exists, the event is tracked with an empty order id.
        trackEvent("use_stars_click", mapOf("order_id" to (orderId ?: "")))
        trackAddCartBase("使用好礼星星")
        showStarsPopup()
      }
      DiscountEntranceType.Reward -> {
        trackPageView("MOP_ORDER_CONFIRM")
        val retentionCoupons = viewModel.orderReviewResult.value
        retentionCoupons?.let {
          // The coupons screen opens only when the review result has coupons; the payment type,
          // agreement flag and tableware state are passed so they carry over.
          if (it.hasCoupons())
            PickupSRKitCouponsActivity.start(this, viewModel.selectedPaymentType.value, viewModel.agreementFlag, viewModel.tablewareState.value)
        }
      }
      else -> {
      }
    }
  }

  fun observeViewModel() {
    viewModel.passCodeErrorLive.observe(this) { handlePassCodeError(it) }
    viewModel.passwordResetLive.observe(this) { handlePasswordReset(it) }
    viewModel.passCodeReminderLive.observe(this) { handlePassCodeReminder(it) }
    viewModel.svcErrorLive.observe(this) { handleSvcError(it) }
    observeNonNull(viewModel.submitErrorLive) {
      PopupDialog(this).apply {
        setTitle(it)
        setNegativeText(getLocalizedString(R.string.common_confirm))
        // Dismissing the submit error dialog in any way re-runs order review, so the page shows
        // fresh data after a failed submit.
        setOnDismissListener { viewModel.buildOrderReviewRequest(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR) }
        setTitleGravity(Gravity.START)
        show()
      }
    }
    viewModel.payFailLive.observe(this) { handlePayFail(it) }
    observeNonNull(viewModel.tipLive) {
      // Loading is cleared before the dialog so the overlay does not sit over it.
      viewModel.updateLoading(false)
      PopupDialog(this).apply {
        setTitle(it)
        setNegativeText(getLocalizedString(R.string.common_confirm))
        // Confirming a tip closes this screen, unlike the submit and order error dialogs.
        setNegativeAction { this@PickupConfirmOrderActivity.finish() }
        setTitleGravity(Gravity.START)
        show()
      }
    }
    observeNonNull(viewModel.orderErrorLive) {
      viewModel.updateLoading(false)
      PopupDialog(this).apply {
        setTitle(it)
        setNegativeText(getLocalizedString(R.string.common_confirm))
        setTitleGravity(Gravity.START)
        show()
      }
    }
    viewModel.errorEvent.observe(this) { handleError(it) }
    // A payment retry refreshes the order tagged with the UPP verification failure code.
    observeNonNull(viewModel.retryPaymentLive) { refreshOrder(errorCode = PaymentStatus.UPP_VERIFICATION_FAILURE.code) }
  }

  fun showTableware(fromUser: Boolean) {
    val orderNotes = viewModel.orderReviewResult.value?.bffOptions?.find { it.tableware != null }
    // Without a bffOptions entry that carries tableware, no picker is shown.
    orderNotes ?: return
    // The options list adapter must be a BffOptionsAdapter; the cast throws otherwise.
    val adapter = mBinding.includedHeader.bffOptionsList.adapter as BffOptionsAdapter
    // A negative selectedIndex, meaning no row selected, is clamped so the picker opens on the
    // first item.
    val position = adapter.selectedIndex.coerceAtLeast(0)
    // The saved tableware choice wins over the server's preference value; with neither present the
    // checkbox value defaults to 0.
    val needTablewareCheckbox = viewModel.tablewareState.value?.saveNoNeed ?: orderNotes.tableware?.preference?.value ?: 0
    val bubble = orderNotes.tableware?.bubble
    // The info bubble is passed only when both its title and subtitle are non-empty; otherwise the
    // picker gets null.
    val bubbleInfo = if (!bubble?.subTitle.isNullOrEmpty() && !bubble?.title.isNullOrEmpty()) {
      TablewarePicker.Info(
          bubble?.title.orEmpty(), bubble?.subTitle.orEmpty())
    } else null
    // Any open tableware popup is dismissed first so only one picker is on screen at a time.
    dismissTablewarePopup()
    TablewarePicker.create {
      setActivity(this@PickupConfirmOrderActivity)
      setTitle(orderNotes.title?.text.orEmpty())
      setInfo(bubbleInfo)
      setTablewares(orderNotes.tableware?.list?.map {
        TablewarePicker.Tableware(

                it.text, it.price, it.image)}?.toMutableList())
      setOption(
          TablewarePicker.Option(
                  orderNotes.tableware?.preference?.title,
                  orderNotes.tableware?.preference?.subTitle,
                  orderNotes.tableware?.preference?.image,
                  needTablewareCheckbox))
      setSubTitle(orderNotes.tableware?.applyText?.text)
      setSelected(position)
      setOnSubmit({
        viewModel.onTablewareSubmit(orderNotes, it, fromUser)
      })
      // Reset redraws the options list so its rows match the current tableware state.
      setOnReset({ mBinding.includedHeader.bffOptionsList.adapter?.notifyDataSetChanged() })
    }.show()
  }

  fun setOrderNowEnabled(enable: Boolean) {
    mBinding.orderNowBar.orderNowButton.isEnabled = enable
    // A disabled button is drawn at half opacity and the cover view is shown over it.
    mBinding.orderNowBar.orderNowButton.alpha = if (enable) 1f else .5f
    mBinding.orderNowBar.orderNowContainer.isEnabled = enable
    mBinding.orderNowBar.orderNowCoverView.setVisible(!enable)
  }

  fun payWithCard(passCode: String, response: OrderSubmitResponse) {
    DrarovanLogger.logStep("PickupPaymentSVC class:Tag-PickupConfirmOrderActivity payWithCard().")
    val fragment = PickupSvcPassCodeBottomSheetDialogFragment.newInstance(passCode, response, object : PickupSvcPassCodeViewModel.PendingTask {
      override fun complete() {
        DrarovanLogger.logStep("PickupPaymentSVC class:Tag-PickupConfirmOrderActivity payWithCard() success.")
        // A successful passcode entry checks the order's status; a missing orderId is sent as an
        // empty string.
        viewModel.checkOrderById(response.orderId.orEmpty())
      }

      override fun cancel() {
        DrarovanLogger.logStep("PickupPaymentSVC class:Tag-PickupConfirmOrderActivity payWithCard() cancel.")
        // On cancel, payment settings are reset and the user is sent home with the submitted order
        // id, which is empty if nothing was submitted.
        MOPEntry.instance.paymentSettings()
        val orderId = viewModel.submitResponse?.orderId
        DeepLinkManager.openDeepLink(this@PickupConfirmOrderActivity, "sbux://home?successful_order_id=" + (orderId ?: ""))
      }
    })
    fragment.show(supportFragmentManager, "TAG_SVC_PASS_CODE")
  }

}
