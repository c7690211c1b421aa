/*
 * Exposes parts of the order review repository's order stream to a pickup-order star-redeem
 * screen. Four private Flow wrappers each collect an upstream flow through a collector that maps
 * each value to one field (star options, fee-and-discount, a recommend-button flag, star info),
 * emitting null when the value or field is null. feeAndDiscount is cached as a StateFlow, and
 * starInfo is derived from that cache rather than from the raw order stream. The other streams
 * become LiveData through asLiveData, which collects only while the LiveData has active observers.
 */
package com.jaldara.cn.mop.confirm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.checkout.review.data.OrderReviewRepository
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.confirm.entry.response.FeeAndDiscount
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.StarInfo
import com.jaldara.cn.drarovan.confirm.entry.response.StarOption
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@OptIn(InternalCoroutinesApi::class)
class PickupOrderStarRedeemViewModel constructor(
    orderReviewRepository: OrderReviewRepository
) : ViewModel() {

    /**
     * Each collect call starts a fresh collection of the source, so every subscriber to this flow
     * runs its own pass over the repository's order stream.
     */
    private class StarOptionsFlow(val source: Flow<OrderReviewResponse?>) : Flow<List<StarOption>?> {

        override suspend fun collect(collector: FlowCollector<List<StarOption>?>) {
            source.collect(StarOptionsCollector(collector))
        }

        class StarOptionsCollector constructor(private val collector: FlowCollector<List<StarOption>?>) : FlowCollector<OrderReviewResponse?> {

            override suspend fun emit(it: OrderReviewResponse?) {
                collector.emit(it?.starOptions)
            }
        }
    }

    private class FeeAndDiscountFlow(val source: Flow<OrderReviewResponse?>) : Flow<FeeAndDiscount?> {

        override suspend fun collect(collector: FlowCollector<FeeAndDiscount?>) {
            source.collect(FeeAndDiscountCollector(collector))
        }

        class FeeAndDiscountCollector constructor(private val collector: FlowCollector<FeeAndDiscount?>) : FlowCollector<OrderReviewResponse?> {

            override suspend fun emit(it: OrderReviewResponse?) {
                collector.emit(it?.feeAndDiscount)
            }
        }
    }

    private class RecommendBtnFlow(val source: Flow<OrderReviewResponse?>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(RecommendBtnCollector(collector))
        }

        class RecommendBtnCollector constructor(private val collector: FlowCollector<Boolean>) : FlowCollector<OrderReviewResponse?> {

            override suspend fun emit(it: OrderReviewResponse?) {
                // Nulls at any step of this chain reach toBooleanOrFalse, whose result keeps this
                // stream typed as non-null Boolean.
                collector.emit(it?.feeAndDiscount?.recommendBtnAvailable.toBooleanOrFalse())
            }
        }
    }

    private class StarInfoFlow(val source: Flow<FeeAndDiscount?>) : Flow<StarInfo?> {

        override suspend fun collect(collector: FlowCollector<StarInfo?>) {
            source.collect(StarInfoCollector(collector))
        }

        class StarInfoCollector constructor(private val collector: FlowCollector<StarInfo?>) : FlowCollector<FeeAndDiscount?> {

            override suspend fun emit(it: FeeAndDiscount?) {
                collector.emit(it?.starInfo)
            }
        }
    }

    val starOptions: LiveData<List<StarOption>?> =
            StarOptionsFlow(orderReviewRepository.order).asLiveData()

    val feeAndDiscount: StateFlow<FeeAndDiscount?> =
            FeeAndDiscountFlow(orderReviewRepository.order)
                    .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val recommendBtnAvailable: LiveData<Boolean> =
            RecommendBtnFlow(orderReviewRepository.order).asLiveData()

    val starRedeemAvailable: LiveData<Boolean> =
            orderReviewRepository.getUpdatingFlow().asLiveData()

    /**
     * Because it reads from a StateFlow, which skips values equal to the current one, starInfo
     * re-emits only when the fee-and-discount value changes.
     */
    val starInfo: LiveData<StarInfo?> =
            StarInfoFlow(feeAndDiscount).asLiveData()

    // True when at least one coupon or some stars are already applied to the order.
    fun hasAppliedReward(): Boolean {
        // For example, 0 coupons used and 3 stars used gives true, while 0 and 0 gives false.
        return feeAndDiscount.value?.couponInfo?.usedCouponNum.intOrZero() > 0 ||
                feeAndDiscount.value?.starInfo?.usedStarNum.intOrZero() > 0
    }
}
