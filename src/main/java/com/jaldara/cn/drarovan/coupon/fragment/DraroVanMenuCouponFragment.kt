/*
 * Shows a paged list of coupons in a bottom sheet and routes taps back to the caller. newInstance
 * packs the coupon bean and channel name into arguments and sets the apply and usage-rule
 * callbacks directly on the instance. Action taps either apply a voucher at once or redeem the
 * coupon through the account service first, while item taps open a usage dialog. Scrolling to the
 * end while idle asks the view model for more, and taps and the done button send a COUPON_ACTION
 * event.
 */
package com.jaldara.cn.drarovan.coupon.fragment

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.common.model.CouponsBean
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.coupon.vm.DraroVanMenuCouponViewModel
import dagger.hilt.android.AndroidEntryPoint
import o.x.a.appservice.AppServiceApi
import app.util2.getLocalizedString
import app.util2.observeNonNull
import app.util2.toBooleanOrFalse
import app.pay.dialog.MessageDialog
import app.ui.links.LinkFormatter
import app.shoppingbag.viewmodel.PopupDialog
import app.common.request.showErrorMessage
import o.x.a.p0.f.srkittext.SrKitStatusText
import app.shared.service.locator.ServiceLocator

@AndroidEntryPoint
class DraroVanMenuCouponFragment : BaseCouponFragment() {

  companion object {
    fun newInstance(
        bean: CouponsBean?,
        onCouponApply: ((CouponsEntity) -> Unit)?,
        onUsageRuleSelected: ((CouponsEntity) -> Unit)?,
        channelName: String?
    ) =
        DraroVanMenuCouponFragment().also {
          it.arguments = Bundle().also { b ->
            b.putParcelable("coupon_list", bean)
            b.putString("channel_name", channelName)
          }
          it.onCouponApply = onCouponApply
          it.onUsageRuleSelected = onUsageRuleSelected
        }
  }

  private var onCouponApply: ((CouponsEntity) -> Unit)? = null

  private var onUsageRuleSelected: ((CouponsEntity) -> Unit)? = null

  override val viewModel: DraroVanMenuCouponViewModel by viewModels()

  override val isOverlayEnabled: Boolean = true

  override fun setupRecyclerView() {
    super.setupRecyclerView()

    couponAdapter.onActionClick = { coupon, name ->
      viewModel.findCouponById(coupon.code)?.let {
        // A null isVoucher falls to the else branch and is treated as a coupon needing redemption.
        when (it.isVoucher) {
          true -> {
            dismissAndApply(it, onCouponApply)
          }
          else -> {
            redeemCoupon(it, onCouponApply)
          }
        }
        trackCouponAction(name, it)
      }
    }

    couponAdapter.onItemClick = { coupon ->
      viewModel.findCouponById(coupon.code)?.let {
        MessageDialog(requireActivity()).apply {
          titleText = Html.fromHtml(it.title)
          messageText =
              LinkFormatter.linkify(it.usageDescription ?: "", requireActivity())
          negativeText = getLocalizedString(R.string.Close)
          binding.titleText.gravity = Gravity.START
          show()
        }

        // The caller is notified as soon as the dialog is shown, without waiting for it to close.
        onUsageRuleSelected?.invoke(it)
        trackCouponAction("使用规则", it)
      }
    }

    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let {
          when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
              val childCount = it.childCount
              val itemCount = it.itemCount
              val lastVisibleItemPosition = it.findLastVisibleItemPosition()

              // Loads more only when idle, not already loading, the list is longer than what is on
              // screen, and the last item is visible; for example 20 items, 6 children and last
              // visible 19 trigger a fetch, while 5 items all on screen (5 children) never do.
              if (viewModel.loading.value != true && childCount < itemCount && lastVisibleItemPosition == itemCount - 1) {
                viewModel.fetchMoreCoupons()
              }
            }
          }
        }
      }
    })
  }

  override fun observeData() {
    super.observeData()

    viewModel.items.observe(viewLifecycleOwner) {
      // The emitted value is ignored; the adapter is rebuilt from the view model's UI models, with
      // null giving an empty list.
      couponAdapter.coupons = viewModel.buildCouponUiModels() ?: emptyList()
    }

    viewModel.errorMessage.observeNonNull(viewLifecycleOwner) { showErrorMessage(it) }
  }

  override fun onDoneClick() {
    trackCouponAction("完成", null)
  }

  override fun trackExposure() {
    activityTracker?.trackEvent(
        "INFORM_EXPO",
        mapOf("ELEMENT_ID" to "",
            "ELEMENT_TYPE" to "HALF_POPUP",
            "ELEMENT_NAME" to "好礼券列表")
    )
  }


  private fun trackCouponAction(elementName: String?, coupon: CouponsEntity?) {
    // With no coupon, as for the done button, the type is an empty string.
    val couponType: String = coupon?.let {
      SrKitStatusText.getCouponTypeName(it.isVoucher, it.exchangeable.toBooleanOrFalse()
      ) } ?: ""

    activityTracker?.trackEvent(
        "COUPON_ACTION",
        mapOf("ELEMENT_ID" to "",
            "ELEMENT_TYPE" to "BUTTON",
            "ELEMENT_NAME" to elementName,
            "COUPON_ID" to (coupon?.benefitId ?: ""),
            "COUPON_NAME" to (coupon?.title ?: ""),
            "COUPON_TYPE" to couponType,
            "ACTION_TYPE" to "CLICK")
    )
  }

  private fun dismissAndApply(coupon: CouponsEntity, onCouponApply: ((CouponsEntity) -> Unit)?) {
    // Dismisses before invoking the callback, so the caller acts once the sheet is closing.
    dismissAllowingStateLoss()
    onCouponApply?.invoke(coupon)
  }

  private fun redeemCoupon(coupon: CouponsEntity, onCouponApply: ((CouponsEntity) -> Unit)?) {
    // If the service lookup or its couponService yields null, the chain stops and the tap has no
    // visible effect.
    ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
        ?.couponService
        ?.redeemCoupon(coupon, requireActivity(), this@DraroVanMenuCouponFragment) {
          // The coupon is applied and the sheet closed only once the coupon is reported available.
          it.setOnCouponAvailable {
            dismissAndApply(coupon, onCouponApply)
          }

          it.setOnNetworkError {
            // On a network error the sheet stays open and a popup reports the failure.
            PopupDialog(requireContext()).apply {
              titleText = getLocalizedString(R.string.err_network_unavailable_detail)
              setNegativeText(getLocalizedString(R.string.Got_it_2))
              setTitleGravity(Gravity.START)
              show()
            }
          }
        }
  }

}
