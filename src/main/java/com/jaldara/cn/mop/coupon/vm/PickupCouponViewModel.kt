/*
 * Mirrors the coupons of the order held by OrderReviewRepository into this ViewModel's list. When
 * the ViewModel is created, it collects the repository's order flow through CouponsCollector, and
 * each emission goes to setItems. Code lookups then search whatever list that last emission left.
 * Failures are turned into a text message that observers of errorMessage receive.
 */
package com.jaldara.cn.mop.coupon.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.checkout.review.data.OrderReviewRepository
import app.drarovan.coupon.viewmodel.ListViewModel
import app.mop.confirm.errors.MopDataManager
import app.util2.getLocalizedString
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.mop.R
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@OptIn(InternalCoroutinesApi::class)
class PickupCouponViewModel(mopDataManager: MopDataManager,
                            orderReviewRepository: OrderReviewRepository
) : ListViewModel<Coupon>() {
    private val orderReviewRepository: OrderReviewRepository = orderReviewRepository
    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
            orderReviewRepository.order.collect(CouponsCollector(this@PickupCouponViewModel))
        }
    }

    // Replaces the list with the coupons of each emitted order, or an empty list when there are none.
    class CouponsCollector(private val viewModel: PickupCouponViewModel) : FlowCollector<OrderReviewResponse?> {
        override suspend fun emit(value: OrderReviewResponse?) {
            viewModel.setItems(value?.coupons ?: emptyList())
        }
    }

    override fun findCouponByCode(code: String?): Coupon? {
        // Returns null if no list has been set yet or no coupon matches; a null code matches only
        // a coupon whose code is null.
        return items.value?.find { it.code == code }
    }

    fun postError(throwable: Throwable) {
        // Uses the message of a DataException, and falls back to the general error string for any
        // other throwable or a null message; assigning value requires the main thread.
        mutableErrorMessage.value = (throwable as? DataException)?.message ?: getLocalizedString(R.string.err_general)
    }
}
