/*
 * Fetches the detail URL for an item id through ECommerceApi and exposes it, together with a
 * loading flag, as LiveData. getDetail runs the call in viewModelScope through the base class's
 * request wrapper and brackets it with true and false on isLoading, whatever the outcome.
 */
package com.jaldara.cn.ecommerce.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.logging.Logger
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2 as BaseViewModel
import com.jaldara.cn.ecommerce.common.model.ECommerceDetailUrl
import kotlinx.coroutines.launch

class ECommerceDetailViewModel(
    private val dataManager: ECommerceApi
): BaseViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableDetailUrl = MutableLiveData<ECommerceDetailUrl?>()
    val detailUrl: LiveData<ECommerceDetailUrl?> = mutableDetailUrl

    fun getDetail(id: String){
        viewModelScope.launch {
            // postValue hands the value to the main thread, so it works from whichever thread the
            // coroutine is running on.
            mutableLoading.postValue(true)
            val result = request { dataManager.getDetailUrl(id) }
            // detailUrl changes only on success; on failure it keeps its previous value and only
            // the error message is logged, falling back to empty text when the throwable or its
            // message is null.
            if (result.isSuccessfully){
                mutableDetailUrl.postValue(result.data)
            }else{
                Logger.network(result.throwable?.message ?: "")
            }
            mutableLoading.postValue(false)
        }
    }
}
