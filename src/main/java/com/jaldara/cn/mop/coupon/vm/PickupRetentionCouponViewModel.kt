/*
 * Requests a pickup retention coupon from the coupon service, stores the reply per daypart through
 * the helper, exchanges a coupon and answers availability checks from that stored entry. The
 * network calls run in viewModelScope and report back only through the caller's callbacks. The
 * query methods read the helper's cache keyed by a timestamp, so they find a coupon only after
 * cacheCoupon has stored one for that daypart.
 */
package com.jaldara.cn.mop.coupon.vm

import androidx.lifecycle.viewModelScope
import app.drarovan.coupon.model.createEmpty
import app.drarovan.coupon.model.isEmpty
import app.drarovan.coupon.repository.CouponService
import app.common.request.requestWithCallbacks
import app.pickup.reserve.ReserveTimeSelector
import app.util2.toBooleanOrFalse
import app.util3.DateUtils2
import com.jaldara.cn.drarovan.coupon.entry.request.ExchangeRetentionCouponRequestBody
import com.jaldara.cn.drarovan.coupon.entry.request.RetentionCouponRequestBody
import com.jaldara.cn.drarovan.coupon.entry.response.ExchangeRetentionCouponResponseModel
import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCoupon
import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCouponModel
import com.jaldara.cn.drarovan.coupon.helper.RetentionCouponHelper
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import kotlinx.coroutines.launch
import java.util.Date

class PickupRetentionCouponViewModel(
        private val retentionCouponHelper: RetentionCouponHelper,
        private val couponRepository: CouponService,
        private val orderTimeRepository: ReserveTimeSelector
) : BaseViewModel() {

    interface Factory {
        fun create(retentionCouponHelper: RetentionCouponHelper): PickupRetentionCouponViewModel
    }

    /**
     * onSuccess runs before the cache write, so a callback that calls getDaypartCoupon still sees
     * the previous entry.
     */
    fun cacheCoupon(page: Int, store: PickupStoreModel?, onSuccess: (RetentionCouponModel) -> Unit = {}, onError: (Throwable) -> Unit = {}) {
        viewModelScope.launch {
            requestWithCallbacks({ _, resp ->
                onSuccess(resp)

                retentionCouponHelper.cacheDaypartCoupon(resp, System.currentTimeMillis())
            }, { error, _, errorCode, data ->
                // Code 100 without data: cache an empty coupon for this daypart
                if (errorCode == 100 && data == null) {
                    // An empty model cached here makes isCouponCacheEmpty return false, while
                    // isCouponAvailable still returns false through isEmpty.
                    retentionCouponHelper.cacheDaypartCoupon(createEmpty(), System.currentTimeMillis())
                }
                // onError runs for every failure, including after the empty entry is cached.
                onError(error)
            }) {
                val storeId = store?.id ?: ""
                val storeName = store?.name
                // Dining type and pickup time are read when the request block runs, not when
                // cacheCoupon is called.
                val diningType = orderTimeRepository.resolveReserveType()
                val pickupTime = orderTimeRepository.getExpectDate()
                val currentTime = DateUtils2.formatChinaPattern(Date(), "yyyy/MM/dd HH:mm:ss")
                var body = RetentionCouponRequestBody("MOP", page, storeId, storeName, diningType, pickupTime, currentTime)
                couponRepository.retentionCoupon(body)
            }
        }
    }

    fun exchangeCoupon(coupon: RetentionCouponModel, onSuccess: (ExchangeRetentionCouponResponseModel) -> Unit, onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            requestWithCallbacks({ _, resp ->
                onSuccess(resp)
            }, { error, _, _, _ ->
                onError(error)
            }) {
                // The exchange leaves the cache untouched; the exchanged state is recorded only
                // through markCouponExchanged.
                couponRepository.exchangeRetentionCoupon(ExchangeRetentionCouponRequestBody(coupon.campaignId, coupon.qualificationCode))
            }
        }
    }

    fun getDaypartCoupon(time: Long): RetentionCouponModel? {
        return retentionCouponHelper.getDaypartCouponCache(time)
    }

    fun hasCouponContent(coupon: RetentionCoupon?): Boolean {
        // Returns true when either field is null or blank, and also when coupon itself is null.
        return coupon?.couponName.isNullOrBlank() || coupon?.image.isNullOrBlank()
    }

    fun markCouponExchanged(timestamp: Long) {
        retentionCouponHelper.markExchangedInDaypart(timestamp)
    }

    fun isCouponCacheEmpty(now: Long): Boolean {
        val coupon = getDaypartCoupon(now)
        // Only a missing entry counts as empty; a cached empty model does not.
        return coupon == null
    }
    fun isCouponAvailable(currentStore: PickupStoreModel?, now: Long): Boolean {
        // Checked first, so a daypart already exchanged returns false without reading the store or
        // the cache.
        val isClaimedPreviously = retentionCouponHelper.isExchangedInDaypart(now)
        if (isClaimedPreviously) return false
        // A null store gives a null result here, which toBooleanOrFalse turns into false.
        val inBusiness = currentStore?.inBusiness().toBooleanOrFalse()
        val coupon = getDaypartCoupon(now)
        return inBusiness && coupon != null && !coupon.isEmpty()
    }
}
