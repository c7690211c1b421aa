/*
 * Fetches the share image URL for an id and exposes it as read-only LiveData, along with a loading
 * flag; failures go to the base class's error message.
 */
package com.jaldara.cn.ecommerce.ui.share

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jaldara.cn.ecommerce.network.data.ECommerceResource

import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2 as BaseViewModel

import kotlinx.coroutines.launch

class ECommerceShareViewModel @ViewModelInject constructor(
    private val dataManager: ECommerceApi,
) : BaseViewModel() {

    val loadingData = MutableLiveData<Boolean>()

    /**
     * Kept private and mutable, and exposed only through shareImageUrlLive, so that only this
     * class can post URLs.
     */
    private val shareImageUrlData = MutableLiveData<String>()

    val shareImageUrlLive: LiveData<String>
        get() = shareImageUrlData

    fun getShareImg(id: String) {
        // The loading flag is true for the whole request and is cleared after either outcome. The
        // result is cast to ECommerceResource. A success posts its data only when that data is a
        // String; a failure passes its message on, or an empty one when none is given.
        viewModelScope.launch {
            loadingData.value = true
            val resource = requestResource(false) {
                dataManager.clearCart(id)
            } as ECommerceResource
            if (resource.isSuccessfully) {
                (resource.data as? String)?.let {
                    shareImageUrlData.value = it
                }
            } else {
                setErrorMessage(resource.failureMessage ?: "")
            }
            loadingData.value = false
        }
    }
}
