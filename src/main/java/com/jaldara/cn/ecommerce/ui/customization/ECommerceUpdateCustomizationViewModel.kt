/*
 * Sends an edited customization body to the API and publishes the reply through LiveData.
 * updateCustomOrderMsg runs in viewModelScope, raises the loading flag and makes the call through
 * the inherited request helper. It then posts the response on success, or passes the failure
 * message to setErrorMessage.
 */
package com.jaldara.cn.ecommerce.ui.customization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.ecommerce.common.model.CustomizationUpdateBody
import com.jaldara.cn.ecommerce.common.model.CustomizationUpdateRes
import ecommerce.viewmodel.BaseViewModel2
import app.ecommerce.data.ECommerceApi
import kotlinx.coroutines.launch

class ECommerceUpdateCustomizationViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {

    val loading3 = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loading3

    val updateResult = MutableLiveData<CustomizationUpdateRes>()
    val updateResultLiveData: LiveData<CustomizationUpdateRes> = updateResult

    fun updateCustomOrderMsg(body: CustomizationUpdateBody) {
        viewModelScope.launch {
            loading3.value = true
            val resource = request(false) {
                dataManager.updateCustomizationDetail(body)
            }
            if (resource.isSuccessfully) {
                updateResult.value = resource.data
            } else {
                setErrorMessage(resource.failureMessage ?: "")
            }
            // Cleared after either branch, so observers see loading end on success and on failure
            // alike.
            loading3.value = false
        }
    }

}
