/*
 * Shows a paged list of member coupons: the first page comes through SavedStateHandle, and later
 * pages come from the account's coupon service. Each page is appended to couponList and the whole
 * list is republished through setItems. A fetching flag and hasNext control when a new page may be
 * requested, and failures post a localized message to errorMessage. The list is also used to look
 * up coupons by id and to map them to CouponUIModel.
 */
package com.jaldara.cn.drarovan.coupon.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import o.x.a.appservice.AppServiceApi
import app.drarovan.coupon.viewmodel.ListViewModel
import app.mvvm.extension.resourceOf
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.CouponsBean
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.coupon.entry.CouponUIModel
import app.shared.service.locator.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DraroVanMenuCouponViewModel(private val savedStateHandle: SavedStateHandle) : ListViewModel<CouponsEntity>() {

    /**
     * Both values are read lazily from saved state on first access.
     */
    val channelName: String? by lazy { savedStateHandle["channel_name"] }
    val couponBean: CouponsBean? by lazy { savedStateHandle["coupon_list"] }

    /**
     * Starts at 1 because the coupons passed in count as the first page.
     */
    var page = 1
    var hasNext = true
    internal val errorMessage = MutableLiveData<String>()

    private val couponList = mutableListOf<CouponsEntity>()

    /**
     * Set before the coroutine starts and cleared when the response arrives, so calls made while a
     * request is in flight return early.
     */
    private var fetching = false

    init {
        // Items and couponList are seeded with the same coupons so later pages append after them.
        setItems(couponBean?.coupons.orEmpty())
        couponList.addAll(couponBean?.coupons.orEmpty())
        // A missing hasNext becomes false, which stops paging.
        hasNext = couponBean?.hasNext.toBooleanOrFalse()
    }

    fun fetchMoreCoupons() {
        if (!hasNext || fetching) return

        fetching = true
        viewModelScope.launch {
            loading.value = true
            val resp = resourceOf(Dispatchers.IO) {
                // Without an account or coupon service, the block yields null instead of fetching.
                val account = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service") ?: return@resourceOf null
                val couponService = account.couponService ?: return@resourceOf null
                // Requests the next page; page only advances on success, so a failed page is
                // retried with the same number.
                couponService.fetchCoupons(channelName.orEmpty(), page = page + 1)
            }
            loading.value = false
            // Cleared before the status check, so an error also allows another attempt.
            fetching = false
            if (resp.status == State.SUCCESS) {
                couponList.addAll(resp.data?.coupons.orEmpty())
                setItems(couponList)

                page++
                hasNext = resp.data?.hasNext.toBooleanOrFalse()
            }

            // Statuses other than SUCCESS and ERROR change nothing apart from the loading flag.
            if (resp.status == State.ERROR) {
                errorMessage.value = getLocalizedString(R.string.err_general)
            }
        }
    }

    override fun findCouponById(couponId: String?): CouponsEntity? {
        // Returns null when items is unset or no memberBenefitId matches.
        return items.value?.find { it.memberBenefitId == couponId }
    }

    fun buildCouponUiModels(): List<CouponUIModel>? {
        return items.value
            ?.map {
                // Every coupon gets state FEASIBLE; null totals and remaining counts become 0,
                // while usedAvailableQuote is passed as it is.
                CouponUIModel(
                    code = it.memberBenefitId,
                    name = it.title,
                    state = "FEASIBLE",
                    image = it.image,
                    expiredDateStr = it.expiredText.orEmpty(),
                    totalAvailableQty = it.totalAvailableQuote.intOrZero(),
                    totalUsedQty = it.usedAvailableQuote,
                    remainedQty = it.surplusAvailableQuote.intOrZero(),
                    exchangeable = it.exchangeable,
                    type = it.type?.value,
                    balance = it.balance,
                    reminder = it.reminder
                )
            }
    }
}
