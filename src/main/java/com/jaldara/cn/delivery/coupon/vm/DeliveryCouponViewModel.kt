/*
 * Mirrors the order review's coupons into the list: creation starts collecting the repository's
 * order flow in viewModelScope, and each emission replaces the items through CouponCollector.
 */
package com.jaldara.cn.delivery.coupon.vm

import androidx.lifecycle.viewModelScope
import app.checkout.review.data.OrderReviewRepository
import app.drarovan.coupon.viewmodel.ListViewModel
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch

@OptIn(InternalCoroutinesApi::class)
class DeliveryCouponViewModel(
    private val orderReviewRepository: OrderReviewRepository
) : ListViewModel<Coupon>() {

    init {
        viewModelScope.launch {
            orderReviewRepository.order.collect(CouponCollector(this@DeliveryCouponViewModel))
        }
    }

    override fun findCouponByCode(code: String?): Coupon? {
        // Returns the first match from the latest list, or null before any items are set or when
        // no code matches.
        return items.value?.find {
            it.code == code
        }
    }
}
