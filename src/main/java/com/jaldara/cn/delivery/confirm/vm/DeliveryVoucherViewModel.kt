/*
 * Takes the voucher list from an order review response and passes it to the inherited voucher view
 * model's items.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.drarovan.coupon.viewmodel.VoucherViewModel
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class DeliveryVoucherViewModel : VoucherViewModel() {

    fun loadVouchers(reviewOrderResponse: OrderReviewResponse) {
        // If any link in this chain is null, vouchers is null and setItems receives null.
        val vouchers = reviewOrderResponse.feeAndDiscount?.vouchers?.list
        setItems(vouchers)
    }
}
