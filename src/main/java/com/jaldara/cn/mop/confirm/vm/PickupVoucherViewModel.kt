/*
 * Populates the inherited voucher list from the vouchers carried in an order review response.
 */
package com.jaldara.cn.mop.confirm.vm

import app.drarovan.coupon.viewmodel.VoucherViewModel
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class PickupVoucherViewModel : VoucherViewModel() {

    fun loadVouchers(order: OrderReviewResponse) {
        // Any missing link in this safe-call chain makes setItems receive null instead of a list.
        setItems(order.feeAndDiscount?.vouchers?.list)
    }

}
