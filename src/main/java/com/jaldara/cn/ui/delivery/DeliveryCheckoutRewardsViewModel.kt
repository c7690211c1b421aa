/*
 * Holds the reviewed order for the checkout rewards screen, splits its coupons by isAvailable(),
 * and publishes both counts as LiveData each time setReviewedOrder is called. A reward icon url
 * comes from the Realm cache when a cached entry has a benefit id. Otherwise it is fetched from
 * the API, and callers waiting on the same benefit share one request. close() does nothing until a
 * Navigator is set, and the Realm is closed when the view model is cleared.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.MutableLiveData

import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.extension.findRewardIcon
import com.jaldara.cn.common.extension.saveRewardIcon
import com.jaldara.cn.common.model.delivery.Coupon
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.common.realm.RewardIconModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import javax.inject.Inject

class DeliveryCheckoutRewardsViewModel @Inject constructor(
        private val mRealm: Realm,
        private val mAmsApiService: AmsApiService
): BaseViewModel(), GaProvider {

    interface Navigator {
        fun close()
    }

    var mNavigator: Navigator? = null

    private val mReviewedOrder = MutableLiveData<ReviewedOrder>()
    /**
     * Maps a benefit id to the callbacks waiting on its in-flight request; an empty list means no
     * request is pending.
     */
    private val cbMap: MutableMap<String, MutableList<(String?) -> Unit>> = LinkedHashMap()
    val availableCnt = MutableLiveData<Int>()
    val unavailableCnt = MutableLiveData<Int>()

    fun setReviewedOrder(reviewedOrder: ReviewedOrder) {
        mReviewedOrder.value = reviewedOrder
        // The counts are computed only after the order is set, because both getters read
        // mReviewedOrder.value.
        availableCnt.value = getAvailableRewards().size
        unavailableCnt.value = getUnavailableRewards().size
    }

    fun getAvailableRewards(): List<Coupon> {
        // Before any order is set, this returns an empty list.
        return mReviewedOrder.value?.let { order ->
            order.coupons.filter { it.isAvailable() }
        } ?: emptyList()
    }

    fun getUnavailableRewards(): List<Coupon> {
        return mReviewedOrder.value?.let { order ->
            order.coupons.filter { !it.isAvailable() }
        } ?: emptyList()
    }

    fun findRewardIcon(benefitId: String): RewardIconModel? {
        return mRealm.findRewardIcon(benefitId)
    }

    fun close() {
        mNavigator?.close()
    }

    fun setNavigator(navigator: Navigator) {
        mNavigator = navigator
    }

    fun getRewardIcon(position: Int, benefitId: String, cb: (String?) -> Unit) {
        // A hit calls cb at once with the cached x2 url, which may be null; a cached entry without
        // a benefit id counts as a miss.
        val icon = findRewardIcon(benefitId)
        if (icon != null) {
            if (icon.benefitId != null) {
                cb(icon.artwork_x2_url)
            } else {
                loadRewardIcon(benefitId, cb)
            }
        } else {
            loadRewardIcon(benefitId, cb)
        }
    }

    // Only the first pending callback for a benefit starts the request; later ones wait for its result.
    private fun loadRewardIcon(benefitId: String, cb: (String?) -> Unit) {
        if (cbMap[benefitId] == null) {
            cbMap[benefitId] = ArrayList()
        }
        // For example, if two rows ask for benefit "A" before a response arrives, the first call
        // finds an empty list and subscribes, and the second only adds its callback. Both then
        // receive the same url.
        if (cbMap[benefitId]!!.size == 0) {
            onClearedDisposables.add(mAmsApiService.getRewardIcon(benefitId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ res ->
                        if (res.isSuccessful) {
                            // Only a successful response with data is saved and delivered; in any
                            // other case the waiting callbacks are dropped without being called.
                            res.body()?.data?.let { icon ->
                                mRealm.saveRewardIcon(icon)
                                cbMap[benefitId]?.forEach { it(icon.artworks.x2) }
                            }
                        }
                        // Emptying the list lets a later call for this benefit start a new fetch.
                        cbMap[benefitId]?.clear()
                    }, { cbMap[benefitId]?.clear() }))
        }
        // Adding after subscribing works because the result is observed on the main thread, after
        // this call returns.
        cbMap[benefitId]!!.add(cb)
    }

    override fun onCleared() {
        super.onCleared()
        // The injected Realm is closed here, so icon lookups and saves must not run after
        // clearing.
        mRealm.close()
    }
}
