/*
 * Looks up a catalog entry for whatever SKU is posted to sku. Each new value makes switchMap call
 * the API and wrap the response as a Resource LiveData, which catalogResult exposes. The loading
 * field starts as true.
 */
package com.jaldara.cn.giftcard.ui.pay

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.giftcard.recharge.api.SrkitApi
import app.mvvm.extension.toResourceLiveData
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.giftcard.common.base.BaseViewModel
import com.jaldara.cn.giftcard.common.model.Catalog

internal class SvcPurchaseViewModel(
    private val unifiedBffApiService: SrkitApi,
) : BaseViewModel() {
    val loading = ObservableField<Boolean>(true)
    val sku = MutableLiveData<String>()

    //根据SKU号查询SVC详情信息
    val catalogResult: LiveData<Resource<BffResponseWrapper<Catalog>>> =
        sku.switchMap {
            // switchMap drops the previous request's LiveData when sku changes, so observers see
            // only the latest SKU's result.
            fetchSvcDetail(it)
        }

    private fun fetchSvcDetail(sku: String?): LiveData<Resource<BffResponseWrapper<Catalog>>> {
        // The request reads the current sku LiveData value, not the parameter, and sends null as
        // an empty string.
        return unifiedBffApiService.getSvcCatalog(this.sku.value ?: "").toResourceLiveData()
    }
}
