/*
 * Holds the LiveData state for choosing a delivery store for an address: the address, the
 * highlighted store, the fetched store list paired with a position, the delivery tags and a
 * loading flag. loadStores, selectStore and refreshStores each set loading to true and then call
 * internalFetchStores. That method runs the list request in viewModelScope, passes the stores to a
 * caller-specific callback, saves the response tags and clears loading. refreshStores needs
 * addressData to hold a value first; loadStores sets it on success and selectStore sets it before
 * the request. fetchStoreDetail is a separate suspend call that switches loading on and off around
 * the detail request.
 */
package com.jaldara.cn.delivery.address.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.util2.intOrZero
import app.delivery.api.group.DeliveryGroupApi
import o.x.a.h0.geo.formatTypeAndName
import o.x.a.h0.geo.getContactInfo
import o.x.a.h0.geo.indexOfStore
import app.common.request.sendRequest
import app.common.request.showErrorMessage
import com.jaldara.cn.delivery.address.entry.DeliveryStoreDetailModel
import com.jaldara.cn.delivery.address.entry.DeliveryStoreListResponse
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.address.entry.DeliveryTag
import com.jaldara.cn.delivery.address.entry.SelectedAddressChangeRecord
import com.jaldara.cn.delivery.address.entry.StoreListRequestBody
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.services.address.model.CustomerAddress
import kotlinx.coroutines.launch

class DeliveryStoreSelectorViewModel(private val modDataManager: DeliveryGroupApi) : BaseViewModel() {

    /**
     * == 配送地址 ==
     */
    val addressData = MutableLiveData<CustomerAddress?>()

    // 标题前固定加七个空格
    val addressTitle = addressData.map { "       " + (it?.formatTypeAndName(MainApplication.instance) ?: "") }
    val addressText = addressData.map { it?.getContactInfo() ?: "" }

    /**
     * == 正在选择的门店 ==
     */
    val selectedStoreData = MutableLiveData<DeliveryStoreModel?>()

    val hasSelectedStore = selectedStoreData.map { it != null }

    /**
     * == 展示的门店列表 ==
     * Pair(门店列表, Int?)
     */
    private val storeListData = MutableLiveData<Pair<List<DeliveryStoreModel>?, Int?>?>()
    /**
     * True when the pair itself is null, or when its store list is null or empty.
     */
    val storesEmpty =
        storeListData.map { it?.first.isNullOrEmpty() }

    val stores = storeListData

    /**
     * == 配送标签列表 ==
     */
    private val deliveryTagsData = MutableLiveData<List<DeliveryTag>?>()

    val deliveryTagsView = deliveryTagsData

    /**
     * == 界面状态 ==
     */
    val loading = MutableLiveData<Boolean?>()


    var selectedAddressChangeRecord: SelectedAddressChangeRecord? = null

    /**
     * Only selectStore changes this, setting it to false from both its success and error
     * callbacks.
     */
    var ready: Boolean = true
    var filterEnabled = false // the list request body has no slot for it (deliverySupport)


    /**
     * == 网络操作 ==
     */
    private fun internalFetchStores(
        address: CustomerAddress,
        selectedLabels: Collection<String>?,
        onNext: (list: List<DeliveryStoreModel>?) -> Unit,
        onError: ((message: String) -> Unit)? = null
    ) {
        // The success path calls onNext before it saves the tags, so observers of deliveryTagsView
        // see the new tags after the caller's callback has run.
        viewModelScope.launch {
            sendRequest<DeliveryStoreListResponse>(
                onError = { _, errorMessage, _, _ ->
                    onError?.invoke(errorMessage)
                    showErrorMessage(errorMessage)
                },
                onSuccess = { _, response ->
                    onNext.invoke(response.stores)
                    deliveryTagsData.value = response.tags
                },
                api = {
                    modDataManager.fetchStoreList(
                        StoreListRequestBody(
                            latitude = address.latitude ?: "",
                            longitude = address.longitude ?: "",
                            city = address.city,
                            selectedTags = selectedLabels?.toList(),
                            mapAddress = address.mapAddress ?: "",
                            address = address.address ?: "",
                        )
                    )
                }
            )
            // This runs after sendRequest returns, so loading is cleared whether the request ended
            // in onSuccess or onError.
            loading.value = false
        }
    }

    // 获取门店详情
    suspend fun fetchStoreDetail(storeId: String?): DeliveryStoreDetailModel? {
        return sendRequest(api = {
            loading.value = true
            try {
                // A null storeId is sent as an empty string, and the finally block resets loading
                // even if the request throws.
                modDataManager.getStoreDetail(storeId.orEmpty())
            } finally {
                loading.value = false
            }
        })
    }

    fun loadStores(
        pendingAddress: CustomerAddress,
        tags: Collection<String>?,
        onNext: (list: List<DeliveryStoreModel>?) -> Unit,
    ) {
        loading.value = true
        // On success the pending address becomes the current one, the first store is preselected
        // and the position is 0. On error only loading changes.
        internalFetchStores(pendingAddress, tags, onNext = {
            addressData.value = pendingAddress
            selectedStoreData.value = it?.firstOrNull()
            storeListData.value = it to 0
            onNext.invoke(it)
        })
    }

    fun selectStore(
        broughtAddress: CustomerAddress,
        broughtStore: DeliveryStoreModel,
        onComplete: (Int) -> Unit,
    ) {
        this.addressData.value = broughtAddress
        loading.value = true
        // Passes null tags, so no label filter is sent while the list is reloaded to find the
        // store that was passed in.
        internalFetchStores(broughtAddress, null, onNext = {
            val list = it

            val location = when {
                list != null -> {
                    // The location comes from indexOfStore and can be null or fall outside the
                    // list.
                    list.indexOfStore(broughtStore)
                }
                else -> null
            }

            if (list != null && location != null) {
                // The indices check keeps a value such as -1 from being used to read the list.
                if (location in list.indices) selectedStoreData.value = list[location]
            }
            storeListData.value = list to location

            if (location in 0 until intOrZero(list?.size)) {
                onComplete.invoke(location ?: -1)
            }
            ready = false
        }, onError = {
            ready = false
        })
    }

    fun refreshStores(
        tags: Collection<String>?,
        onError: ((String) -> Unit)?,
    ) {
        // Returns without fetching or changing loading when no address has been set yet.
        val readyAddressData = addressData.value ?: return
        loading.value = true
        // After a refresh the selection is cleared and the position is set to -1, so no store is
        // highlighted.
        internalFetchStores(readyAddressData, tags, onNext = {
            selectedStoreData.value = null
            storeListData.value = it to -1
        }, onError = onError)
    }

    fun isEmptyList(list: List<DeliveryStoreModel>?) = list.isNullOrEmpty()


}
