/*
 * Shows the order's vouchers and lets the user redeem or cancel each one, while the host activity,
 * reached through Listener, does the actual order update. Each redeem or cancel click looks the
 * voucher up by code in the view model and sends it to the host. The host's callback returns an
 * order review, which either shows its voucher error or reloads the list. Redeeming asks for
 * confirmation first when the balances would exceed what the order can absorb.
 */
package com.jaldara.cn.delivery.confirm.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.util2.toArrayList
import app.common.request.showErrorMessage
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.confirm.vm.DeliveryVoucherViewModel
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.Voucher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryVoucherFragment: Hilt_DeliveryVoucherFragment() {

    companion object {
        fun newInstance(vouchers: List<Voucher>): DeliveryVoucherFragment {
            return DeliveryVoucherFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("voucher_list", vouchers.toArrayList())
                }
            }
        }
    }

    private var listener: Listener? = null

    override val viewModel: DeliveryVoucherViewModel by viewModels()

    /**
     * Does nothing when no listener is set. Otherwise the flag picks redeem (true) or cancel
     * (false), and both routes pass the returned review to handleOrderReview.
     */
    private fun applyVoucher(voucher: Voucher?, exchange: Boolean = true) {
        listener?.let {
            if (exchange) {
                it.exchangeVoucher(voucher) { review ->
                    handleOrderReview(review)
                }
            } else {
                it.cancelVoucher(voucher) { review ->
                    handleOrderReview(review)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that is not a Listener throws, so the listener is set from attach
        // onward.
        if (context is Listener) {
            listener = context
        } else {
            throw ClassCastException("$activity must implement ${Listener::class.java.name}")
        }
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()

        couponAdapter.onActionClick = { item, _ ->
            trackCouponAction(item, "兑换")
            listener?.let { listener ->
                viewModel.findVoucherByCode(item.code)?.let { voucherToExchange ->
                    val couponTotal = viewModel.items.value?.asSequence()?.filter { itm -> itm.isUsed() }
                        ?.sumOf { itm -> itm.balance.intOrZero() }
                    // For example, payable 50 with 30 already used gives a maximum of 80, so a new
                    // 60 voucher makes an expected 90 and triggers the dialog.
                    val maxRedeemableAmount = listener.getPayableAmount() + couponTotal.intOrZero()
                    val expectedTotal = voucherToExchange.balance.intOrZero() + couponTotal.intOrZero()
                    // Ask for confirmation when the redeemed vouchers would exceed what the order can absorb
                    if (expectedTotal > maxRedeemableAmount) {
                        showConfirmDialog(voucherBalance = PriceFormatter.formatYuanInteger(expectedTotal).orEmpty(),
                            remainTotalPrice = PriceFormatter.formatYuanInteger(maxRedeemableAmount).orEmpty()) {
                            // Redeeming here runs only from the dialog's confirm action.
                            applyVoucher(voucherToExchange)
                        }
                    } else {
                        applyVoucher(voucherToExchange)
                    }
                }
            }
        }

        couponAdapter.onCancelClick = { item, _ ->
            trackCouponAction(item, "取消兑换")
            viewModel.findVoucherByCode(item.code)?.let { voucherToRemove ->
                applyVoucher(voucherToRemove, false)
            }
        }
    }

    interface Listener {
        fun getPayableAmount(): Int
        fun exchangeVoucher(voucher: Voucher?, callback: (r: OrderReviewResponse) -> Unit)
        fun cancelVoucher(voucher: Voucher?, callback: (r: OrderReviewResponse) -> Unit)
    }

    /**
     * A non-empty voucher error is shown and leaves the list as it is; otherwise the list is
     * rebuilt from the review.
     */
    private fun handleOrderReview(review: OrderReviewResponse) {
        if (review.feeAndDiscount?.vouchers?.errorMessage?.isNotEmpty().toBooleanOrFalse()) {
            showErrorMessage(review.feeAndDiscount?.vouchers?.errorMessage.orEmpty())
        } else {
            viewModel.loadVouchers(review)
        }
    }
}
