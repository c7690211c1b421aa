/*
 * Holds the state for a dialog that offers product channels. At construction it reads a product
 * list saved under "home_product_channel" into a ChannelDetail. It can also load a nearby store,
 * and it builds the deep-link URIs for the delivery and pickup detail screens. The pickup URI
 * reads both LiveData values, so it carries a store_id only once the current nearby-store summary
 * has a non-null id.
 */
package com.jaldara.cn.home.revamp.newproduct

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.home.revamp.newproduct.ChannelDetail
import app.home.revamp.newproduct.ChannelSummary
import app.home.revamp.newproduct.RevampHomeProductChannel
import app.mop.pickup.MopNavigator
import app.shared.service.locator.ServiceLocator
import app.util3.LanguageManager
import com.jaldara.cn.home.revamp.base.BaseViewModel
import kotlinx.coroutines.launch

class RevampHomeProductChannelDialogViewModel(stateHandler: SavedStateHandle) : BaseViewModel() {

    /**
     * Starts with a default summary so observers get a value before any fetch is made.
     */
    private val nearbyStoreState = MutableLiveData(ChannelSummary())
    val nearbyStore: LiveData<ChannelSummary> = nearbyStoreState

    private val productState = MutableLiveData<ChannelDetail>()
    val product: LiveData<ChannelDetail> = productState

    private val featureEnabled = LanguageManager.isChineseDefault()

    init {
        // A missing entry yields null, which is passed to ChannelDetail unchanged.
        val products: List<RevampHomeProductChannel>? =
            stateHandler.get("home_product_channel")
        productState.value = ChannelDetail(products)
    }

    fun isFeatureEnabled() = featureEnabled

    fun getDeliveryDetailUri(): Uri {
        // Null when there is no product detail or no delivery channel.
        val productId = productState.value?.deliveryChannel?.productId
        return Uri.parse("exampleapp://delivery-product-detail")
            .buildUpon()
            .appendQueryParameter("id", productId)
            .build()
    }

    fun getPickupDetailUri(): Uri {
        val productId = productState.value?.pickupChannel?.productId
        val storeId = nearbyStoreState.value?.id
        val uriBuilder = Uri.parse("exampleapp://pickup-product-detail")
            .buildUpon()
            .appendQueryParameter("id", productId)
        // When no store id is known, store_id is left out of the URI instead of being added with
        // an empty value.
        if (storeId != null) {
            uriBuilder.appendQueryParameter("store_id", storeId)
        }
        return uriBuilder.build()
    }

    /**
     * Both branches publish a new summary whose first argument is false. The fetch branch does so
     * only after getNearbyStore returns, so a pickup URI built straight after this call still uses
     * the previous store.
     */
    fun fetchNearbyStoreIfNeed(storeListFlag: Boolean) {
        if (storeListFlag && productState.value?.needsNearbyStore() == true) {
            viewModelScope.launch {
                val store = mopApi.getNearbyStore()
                nearbyStoreState.value = ChannelSummary(false, store)
            }
        } else {
            nearbyStoreState.value = ChannelSummary(false)
        }
    }

    /**
     * Resolved lazily on first use, and it is used only in the fetch branch, so the locator is
     * queried only when a nearby store is requested.
     */
    private val mopApi: MopNavigator by lazy { ServiceLocator.get(MopNavigator::class.java, "KEY_MOP_API") }
}
