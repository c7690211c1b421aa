/*
 * Loads the pickup variant of the venue home widget and exposes it read-only as homeVenue.
 * loadPickupHomeVenue builds ECommerceHomeVenueBody from id, channel and an optional storeId, then
 * calls getHomeVenueWidget through the inherited request helper in viewModelScope. It posts the
 * data on success and otherwise passes the failure message to setErrorMessage.
 */
package com.jaldara.cn.ecommerce.ui.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.ecommerce.common.model.ECommerceHomeVenueBody
import com.jaldara.cn.ecommerce.common.model.ECommerceHomeWidgetModelV2
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import ecommerce.viewmodel.BaseViewModel2
import app.ecommerce.data.ECommerceApi
import kotlinx.coroutines.launch

class ECommercePickupHomeVenueViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {

    private val homeVenueWidget = MutableLiveData<ECommerceHomeWidgetModelV2>()
    val homeVenue: LiveData<ECommerceHomeWidgetModelV2> = homeVenueWidget

    private val loading5 = MutableLiveData<Boolean>()

    private val product = MutableLiveData<ECommerceProduct>()

    fun loadPickupHomeVenue(id: String, channel: String, storeId: String?) {
        viewModelScope.launch {
            loading5.value = true
            val resource = request(false) {
                dataManager.getHomeVenueWidget(ECommerceHomeVenueBody(id, channel, storeId))
            }
            if (resource.isSuccessfully) {
                homeVenueWidget.value = resource.data
            } else {
                setErrorMessage(resource.failureMessage ?: "")
            }
            // Reset after both outcomes, so the flag drops whether the call succeeded or failed.
            loading5.value = false
        }
    }
}
