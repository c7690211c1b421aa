/*
 * Shows the coupon half-popup for a pickup order. The coupon view model's items feed the adapter,
 * and its error text is shown in a popup dialog. Apply and cancel clicks are tracked first, then
 * the clicked row's code is resolved back to a full Coupon. That coupon is passed to the
 * activity-scoped order view model to add or remove it. Success raises a long toast naming the
 * coupon, and failures go to the coupon view model's postError.
 */
package com.jaldara.cn.mop.coupon.fragment

import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.coupon.fragment.BaseCouponFragment
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel
import com.jaldara.cn.mop.coupon.vm.PickupCouponViewModel
import app.util2.getLocalizedString
import app.util2.getLocalizedStringWithArgs
import app.util2.toBooleanOrFalse
import app.shoppingbag.viewmodel.PopupDialog
import o.x.a.p0.f.srkittext.SrKitStatusText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupCouponFragment : BaseCouponFragment() {
  override val viewModel: PickupCouponViewModel by viewModels()
  /**
   * Scoped to the host activity, so it is the same instance that the activity and its other
   * fragments get.
   */
  private val orderViewModel: PickupOrderViewModel by activityViewModels()

  override fun trackExposure() {
    activityTracker?.trackEvent(
      "INFORM_EXPO", mapOf(
        "ELEMENT_TYPE" to "HALF_POPUP",
        "ELEMENT_NAME" to "好礼券列表"
      )
    )
  }

  override fun onDoneClick() {
    trackClickEvent(elementName = "完成")
  }

  /**
   * Any operation other than ADD_COUPONS gets the removed message, and a null name is formatted as
   * an empty string.
   */
  private fun showRewardToast(op: OrderReviewBaseRequest.OperationType, name: String?) {
    val message = if (op == OrderReviewBaseRequest.OperationType.ADD_COUPONS) {
      R.string.drarovan_rewards_applied.getLocalizedStringWithArgs(name.orEmpty())
    } else {
      R.string.drarovan_rewards_removed.getLocalizedStringWithArgs(name.orEmpty())
    }
    Toast.makeText(
      context,
      message,
      Toast.LENGTH_LONG
    ).show()
  }

  override fun observeData() {
    super.observeData()
    viewModel.apply {
      // Observed with the view lifecycle, so these observers are removed when the fragment's view
      // is destroyed rather than the fragment itself.
      errorMessage.observe(viewLifecycleOwner) {
        showDialog(message = it)
      }

      items.observe(viewLifecycleOwner) { coupons ->
        updateCoupons(coupons)
      }
    }
  }

  override fun setupRecyclerView() {
    super.setupRecyclerView()
    couponAdapter.apply {
      // The click is tracked before the lookup, so it is recorded even when findCouponByCode
      // returns null; in that case no order change is made.
      onActionClick = { couponModel, buttonName ->
        trackClickEvent(
          couponId = couponModel.benefitId,
          couponName = couponModel.name,
          couponType = SrKitStatusText.getCouponTypeName(
            couponModel.isVoucher(),
            couponModel.exchangeable.toBooleanOrFalse()
          ),
          elementName = buttonName
        )
        viewModel.findCouponByCode(couponModel.code)?.let { coupon ->
          orderViewModel.addCoupon(coupon,
            onSuccess = {
              showRewardToast(
                op = OrderReviewBaseRequest.OperationType.ADD_COUPONS,
                name = coupon.name
              )
            },
            onError = { t -> viewModel.postError(t) }
          )
        }
      }

      // Mirrors onActionClick but removes the coupon; the success toast passes REDUCE_COUPONS to
      // pick the removed message.
      onCancelClick = { couponModel, buttonName ->
        trackClickEvent(
          couponId = couponModel.benefitId,
          couponName = couponModel.name,
          couponType = SrKitStatusText.getCouponTypeName(
            couponModel.isVoucher(),
            couponModel.exchangeable.toBooleanOrFalse()
          ),
          elementName = buttonName
        )
        viewModel.findCouponByCode(couponModel.code)?.let { coupon ->
          orderViewModel.removeCoupon(coupon,
            onSuccess = {
              showRewardToast(
                op = OrderReviewBaseRequest.OperationType.REDUCE_COUPONS,
                name = coupon.name
              )
            },
            onError = { t -> viewModel.postError(t) }
          )
        }
      }
    }
  }

  private fun showDialog(message: String?) {
    // Nothing is shown when the fragment has no activity, and a null message gives an empty title.
    activity?.let {
      val dialog = PopupDialog(it)
      dialog.setTitle(message.orEmpty())
      dialog.setNegativeText(getLocalizedString(R.string.Got_it_2))
      dialog.setTitleGravity(Gravity.START)
      dialog.show()
    }
  }

  private fun updateCoupons(coupons: List<Coupon>?) {
    val couponModels = coupons?.map { it.convertToCouponUiModel() }
    // A null coupon list clears the adapter instead of keeping the previous rows.
    couponAdapter.coupons = couponModels ?: emptyList()
  }
}
