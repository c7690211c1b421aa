/*
 * Loads SRKit detail for a sku. Posting a sku triggers an SrkitApi request with the session's
 * loyalty tier, and the outcome is exposed as Resource LiveData.
 */
package com.jaldara.cn.giftcard.common.di.module

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.giftcard.common.base.BaseViewModel
import com.jaldara.cn.giftcard.ui.srkit.SrkitDetail

import app.mvvm.extension.toResourceLiveData
import app.giftcard.recharge.api.SrkitApi

class SRKitDetailViewModel(
        private val giftCardUnifiedBffApiService: SrkitApi,
) : BaseViewModel() {

    private val loading = ObservableField<Boolean>(true)
    fun getLoadingState(): ObservableField<Boolean> {
        return loading
    }

    private val sku = MutableLiveData<String>()
    fun getSkuInput(): MutableLiveData<String> {
        return sku
    }

    // Reloads the detail with the current sku value whenever sku changes
    val srkitDetail: LiveData<Resource<BffResponseWrapper<SrkitDetail>>> = Transformations.switchMap(sku) {
        // switchMap runs this only after sku emits, so no request is made until a value is posted.
        // Each new sku replaces the previous request's LiveData, and a null sku is sent as an
        // empty string.
        giftCardUnifiedBffApiService.getSrkitDetail(
                app.session.loyaltyTier,
                sku.value.orEmpty()).toResourceLiveData()
    }

}
