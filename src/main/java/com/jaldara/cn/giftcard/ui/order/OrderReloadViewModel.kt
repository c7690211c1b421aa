/*
 * Serves the reload screens with order lookups and card updates. fetchSkuOrderDetail queries the
 * order through the unified API on an IO thread and publishes the result in skuOrderDetail, or a
 * string resource id in errorCode on failure. updateWithDatum forwards card detail from the
 * success dialog to GiftCardRepository. The amount list is built lazily from RechargeAmountSource.
 */
package com.jaldara.cn.giftcard.ui.order

import androidx.hilt.lifecycle.ViewModelInject
import app.giftcard.recharge.api.SrkitApi as GiftCardUnifiedBffApi
import app.giftcard.cache.GiftCardRepository
import app.giftcard.repo.RechargeAmountSource
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.base.BaseViewModel
import com.jaldara.cn.giftcard.common.model.QueryOrderRequest
import com.jaldara.cn.giftcard.common.model.SkuOrderDetailResponse
import com.jaldara.cn.giftcard.common.model.convertToReloadStock
import com.jaldara.cn.services.giftcard.model.Datum
import androidx.lifecycle.MutableLiveData

/**
 * 充值页面
 * [OrderReloadViewModel]
 */
class OrderReloadViewModel @ViewModelInject constructor(
    private val svcChargeRepository: RechargeAmountSource,
    private val giftCardUnifiedBffApiService: GiftCardUnifiedBffApi
) : BaseViewModel() {

    // 充值金额列表
    private val reloadStocks = lazy {
        // 优先获取充值金额列表
        var chargeAmounts = svcChargeRepository.getChargeAmounts()
        // 如果 chargeAmounts 为空，则获取预设充值金额列表
        if (chargeAmounts.isEmpty()) {
            // Falls back to the preset amounts only when the stored list is empty.
            chargeAmounts = svcChargeRepository.getPresetAmounts()
        }
        // Computed once on first access, so later changes in the source are not picked up.
        return@lazy chargeAmounts.map {
            convertToReloadStock(it)
        }
    }

    // 订单详情
    val skuOrderDetail = MutableLiveData<SkuOrderDetailResponse>()

    val errorCode = MutableLiveData<Int>()

    fun fetchSkuOrderDetail(id: String) {
        val addDisposable = giftCardUnifiedBffApiService
            .queryOrder(QueryOrderRequest(id))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.body()?.data?.let {
                    // A response without a body or data posts nothing, and errorCode stays
                    // unchanged.
                    skuOrderDetail.postValue(it)
                }
            }, {
                // Holds a string resource id, not a server code.
                errorCode.postValue(R.string.trans_error_wrong)
            })

        // Kept in onClearedDisposables together with the view model's other subscriptions.
        onClearedDisposables.add(addDisposable)
    }

    /**
     * Called by the success dialog once the card-detail request returns data.
     */
    fun updateWithDatum(datum: Datum) {
        GiftCardRepository.updateWithDatum(datum)
    }
}
