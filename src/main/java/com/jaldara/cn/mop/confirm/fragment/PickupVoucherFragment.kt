/*
 * Lists pickup vouchers and lets the user redeem or cancel them, turning each change into a new
 * order review on the activity-scoped order view model. The fragment-scoped voucher view model
 * holds the list and reloads it from each successful review, unless the review returns a voucher
 * error message, which is shown in a dialog instead. Redeeming first checks the would-be used
 * balance against the service threshold.
 */
package com.jaldara.cn.mop.confirm.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mop.common.format.PriceFormatter
import app.util2.toArrayList
import app.delivery.voucher.VoucherFilter
import app.drarovan.coupon.viewmodel.VoucherViewModel
import ui.extensions.orFalse
import ui.extensions.orZero
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.Voucher
import com.jaldara.cn.drarovan.coupon.entry.CouponUIModel
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel
import com.jaldara.cn.mop.confirm.vm.PickupVoucherViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupVoucherFragment : Hilt_PickupVoucherFragment() {

  private val voucherViewModel: PickupVoucherViewModel by viewModels()

  /**
   * Activity-scoped, so the order review state it holds is shared with the host activity.
   */
  private val orderViewModel: PickupOrderViewModel by activityViewModels()

  /**
   * Exposes the fragment-scoped voucher view model as the inherited VoucherViewModel.
   */
  override val viewModel: VoucherViewModel
    get() = orgViewModel

  val orgViewModel: PickupVoucherViewModel
    get() = voucherViewModel

  /**
   * Toggles the voucher in or out of the current review's voucher list and requests a review with
   * the matching operation type.
   */
  private fun updateVoucher(voucher: Voucher, isAdd: Boolean = true) {
    orderViewModel.reviewOrder(
        operationType = if (isAdd) OrderReviewBaseRequest.OperationType.ADD_VOUCHER else OrderReviewBaseRequest.OperationType.REDUCE_VOUCHER,
        couponsUsed = VoucherFilter.toggleVoucher(orderViewModel.orderReviewFlow().value?.feeAndDiscount?.vouchers?.list,
            voucher, isAdd),
        onSuccess = {
          if (it.feeAndDiscount?.vouchers?.errorMessage?.isNotEmpty().orFalse()) {
            showMessageDialog(it.feeAndDiscount?.vouchers?.errorMessage ?: "")
          } else {
            orgViewModel.loadVouchers(it)
          }
        },
        onError = ErrorMessageHandler
    )
  }

  override fun setupRecyclerView() {
    super.setupRecyclerView()
    couponAdapter.onActionClick = { coupon: CouponUIModel, _: String ->
      trackCouponAction(coupon, "兑换")
      orgViewModel.findVoucherByCode(coupon.code)?.let { vchr ->
        val svcThreshold = orderViewModel.svcThresholdLive.value.orZero()
        // Example: balance 30 plus used vouchers totalling 50 gives 80; against a threshold of 60
        // this asks for confirmation before updating.
        val originOnlinePay = vchr.balance.orZero() + (orgViewModel.items.value?.asSequence()?.filter(UsedVoucherFilter)?.sumOf {
          it.balance.orZero()
        }).orZero()
        if (originOnlinePay > svcThreshold) {
          showConfirmDialog(PriceFormatter.formatYuanInteger(originOnlinePay).orEmpty(), PriceFormatter.formatYuanInteger(svcThreshold).orEmpty()) {
            updateVoucher(vchr)
          }
        } else {
          updateVoucher(vchr)
        }
      }
    }
    // Cancelling skips the threshold check.
    couponAdapter.onCancelClick = { coupon: CouponUIModel, _: String ->
      trackCouponAction(coupon, "取消兑换")
      orgViewModel.findVoucherByCode(coupon.code)?.let { voucher ->
        updateVoucher(voucher, false)
      }
    }
  }

  companion object {
    fun newInstance(vouchers: List<Voucher>): PickupVoucherFragment {
      val fragment = PickupVoucherFragment()
      val args = Bundle()
      // Vouchers are passed as a parcelable list under voucher_list.
      args.putParcelableArrayList("voucher_list", vouchers.toArrayList())
      fragment.arguments = args
      return fragment
    }
  }
}
