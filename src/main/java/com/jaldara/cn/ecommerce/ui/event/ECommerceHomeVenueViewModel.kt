/*
 * Fetches a home widget for a venue id and channel and exposes it read-only as homeVenue.
 * loadHomeVenue wraps both values in ECommerceHomeVenueBody and calls getHomeWidget through the
 * inherited request helper inside viewModelScope. On success it posts the data; otherwise the
 * failure message goes to setErrorMessage.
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

class ECommerceHomeVenueViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {

    private val homeVenueWidget = MutableLiveData<ECommerceHomeWidgetModelV2>()
    val homeVenue: LiveData<ECommerceHomeWidgetModelV2> = homeVenueWidget

    private val loading4 = MutableLiveData<Boolean>()

    private val product = MutableLiveData<ECommerceProduct>()

    fun loadHomeVenue(id: String, channel: String) {
        viewModelScope.launch {
            loading4.value = true
            val resource = request(false) {
                dataManager.getHomeWidget(ECommerceHomeVenueBody(id, channel))
            }
            if (resource.isSuccessfully) {
                // Assigning value directly works here because viewModelScope runs this coroutine
                // on the Android main dispatcher.
                homeVenueWidget.value = resource.data
            } else {
                setErrorMessage(resource.failureMessage ?: "")
            }
            loading4.value = false
        }
    }
}
