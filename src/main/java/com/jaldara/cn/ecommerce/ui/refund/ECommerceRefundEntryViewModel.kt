/*
 * Keeps the latest refund entry list for observers and passes a chosen channel to a callback that
 * arrives with each load. Until loadEntryList has run, selectChannel does nothing, because no
 * callback is stored yet.
 */
package com.jaldara.cn.ecommerce.ui.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ecommerce.data.ECommerceApi
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntryListResponse
import ecommerce.viewmodel.BaseViewModel2

class ECommerceRefundEntryViewModel(dataManager: ECommerceApi) : BaseViewModel2() {

    private val responseData: MutableLiveData<ECommerceRefundEntryListResponse> = MutableLiveData(ECommerceRefundEntryListResponse(emptyList(), null))
    private var channelCallback: ((String) -> Unit)? = null

    val responseLiveData: LiveData<ECommerceRefundEntryListResponse> = responseData

    fun selectChannel(channel: String) {
        channelCallback?.invoke(channel)
    }

    /**
     * The callback is replaced even when response is null. A null response leaves the list already
     * held unchanged, and a non-null one reaches observers later because it is posted.
     */
    fun loadEntryList(response: ECommerceRefundEntryListResponse?, callback: ((String) -> Unit)?) {
        this.channelCallback = callback
        response?.let {
            responseData.postValue(response)
        }
    }
}
