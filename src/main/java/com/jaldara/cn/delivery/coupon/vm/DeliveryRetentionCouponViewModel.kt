/*
 * Fetches a retention coupon for a store and order time, caches it per daypart with the fetch time
 * through RetentionCouponHelper, and exchanges a fetched coupon. The network calls run in
 * viewModelScope through executeRequest, and results and errors are passed to the caller's
 * callbacks. The read methods query the same helper cache that cacheCoupon fills, and
 * markDaypartExchanged makes canExchangeCoupon return false for that target.
 */
package com.jaldara.cn.delivery.coupon.vm

import androidx.lifecycle.viewModelScope
import app.util2.toBooleanOrFalse
import app.util3.DateUtils2
import app.cart.api.ReserveSelector
import app.drarovan.coupon.repository.CouponService
import app.drarovan.coupon.model.createEmpty
import app.drarovan.coupon.model.isEmpty
import app.common.request.executeRequest
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.drarovan.coupon.entry.request.ExchangeRetentionCouponRequestBody
import com.jaldara.cn.drarovan.coupon.entry.request.RetentionCouponRequestBody
import com.jaldara.cn.drarovan.coupon.entry.response.ExchangeRetentionCouponResponseModel
import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCoupon
import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCouponModel
import com.jaldara.cn.drarovan.coupon.helper.RetentionCouponHelper
import kotlinx.coroutines.launch
import java.util.Date

class DeliveryRetentionCouponViewModel(
    private val retentionCouponHelper: RetentionCouponHelper,
    private val couponRepository: CouponService,
    private val orderTimeRepository: ReserveSelector
) : BaseViewModel() {

    interface Factory {
        fun create(retentionCouponHelper: RetentionCouponHelper): DeliveryRetentionCouponViewModel
    }

    fun cacheCoupon(
        page: Int,
        store: DeliveryStoreModel?,
        onSuccess: (RetentionCouponModel) -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {
            executeRequest(
                { _, it ->
                    onSuccess(it)
                    // onSuccess runs before the cache is written, so a callback that calls
                    // getDaypartCoupon still sees the previous entry.
                    retentionCouponHelper.cacheDaypartCoupon(it, System.currentTimeMillis())
                },
                { t, _, errorCode, response ->
                    // Error code 100 without a response body: cache an empty coupon for this daypart
                    if (errorCode == 100 &&
                        response == null
                    ) {
                        // Storing an empty coupon instead of nothing makes isDaypartCouponMissing
                        // return false, while canExchangeCoupon still returns false through
                        // isEmpty.
                        retentionCouponHelper.cacheDaypartCoupon(createEmpty(), System.currentTimeMillis())
                    }

                    onError(t)
                },
                {
                    // With a null store, storeId is sent as an empty string and storeName as null;
                    // reserve type and expected date are read from orderTimeRepository when the
                    // request is built.
                    couponRepository.retentionCoupon(
                        RetentionCouponRequestBody(
                            channel = "MOD",
                            page = page,
                            storeId = store?.id ?: "",
                            storeName = store?.name,
                            reserveOrder = orderTimeRepository.reserveType,
                            expectDate = orderTimeRepository.expectDate,
                            clientDate = DateUtils2.formatChinaPattern(Date(), "yyyy/MM/dd HH:mm:ss")
                        )
                    )
                }
            )
        }
    }

    fun exchangeCoupon(
        coupon: RetentionCouponModel,
        onSuccess: (ExchangeRetentionCouponResponseModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        viewModelScope.launch {
            executeRequest(
                { _, it ->
                    onSuccess(it)
                },
                { t, _, _, _ ->
                    onError(t)
                },
                {
                    // Only campaignId and qualificationCode are sent, and a successful exchange
                    // does not touch the daypart cache; marking it is left to
                    // markDaypartExchanged.
                    couponRepository.exchangeRetentionCoupon(
                        ExchangeRetentionCouponRequestBody(
                            campaignId = coupon.campaignId,
                            qualificationCode = coupon.qualificationCode
                        )
                    )
                }
            )
        }
    }

    fun getDaypartCoupon(target: Long) = retentionCouponHelper.getDaypartCouponCache(target)

    // Returns true when the coupon name or image is missing
    fun isCouponDisplayable(coupon: RetentionCoupon?): Boolean {
        // A null coupon makes both safe calls yield null, which counts as blank, so it also
        // returns true.
        if (coupon?.couponName.isNullOrBlank() || coupon?.image.isNullOrBlank()) {
            return true
        }
        return false
    }

    fun markDaypartExchanged(target: Long) {
        retentionCouponHelper.markExchangedInDaypart(target)
    }

    fun isDaypartCouponMissing(target: Long) = getDaypartCoupon(target) == null

    fun canExchangeCoupon(store: DeliveryStoreModel?, target: Long): Boolean {
        // The exchanged flag is checked first, so an exchanged daypart returns false without
        // reading the store or the cache.
        val exchanged = retentionCouponHelper.isExchangedInDaypart(target)
        if (exchanged) {
            return false
        }

        // A null store yields a null value here, which toBooleanOrFalse turns into false.
        val isOpen = store?.inBusiness().toBooleanOrFalse()
        val coupon = getDaypartCoupon(target)

        // For example, an open store with a cached empty coupon from the error-100 path returns
        // false.
        return isOpen && coupon != null && !coupon.isEmpty()
    }
}
