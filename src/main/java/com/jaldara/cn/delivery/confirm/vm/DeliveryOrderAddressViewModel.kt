/*
 * Turns the shared address state in AddressManagement (selected address, saved address list and
 * map POI) into LiveData that a delivery order screen can observe: a title and subtitle, a flag
 * for whether stores should be fetched, a flag for being more than 500 meters from the current
 * location, and an order stage. The init block calls observeAddressChanges, which hooks all three
 * sources into one mediator so that each change reposts AddressManagement.shouldFetchStores().
 * checkOrderState and resolveOrderType read the out-of-range flag and reset it after use.
 * fetchStoreResponse wraps the store list request in a loading flag, and the two list methods
 * build on its result.
 */
package com.jaldara.cn.delivery.confirm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreListResponse
import com.jaldara.cn.delivery.address.entry.StoreListRequestBody
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.services.address.model.CustomerAddress
import app.common.request.sendRequest as callApi
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.confirm.viewmodel.OrderStage
import ui.extensions.orFalse
import o.x.a.h0.geo.formatTypeAndAddress
import o.x.a.h0.geo.getContactInfo

/**
 * modDataManager is used only by fetchStoreResponse to send the store list request.
 */
class DeliveryOrderAddressViewModel(private val modDataManager: DeliveryGroupApi) : BaseViewModel() {

    // 所选地址变化时更新地址文案和距离状态
    private fun onAddressChanged(address: CustomerAddress?) {
        // A null selection falls back to the POI text and clears the out-of-range flag.
        updateAddressText(address)
        updateOutOfRange(address)
        addressMediator.postValue(AddressManagement.shouldFetchStores())
    }

    // 地址列表变化时刷新地址状态
    private fun onStoreListChanged(addresses: List<CustomerAddress>?) {
        addressMediator.postValue(AddressManagement.shouldFetchStores())
    }

    // POI 变化且未选中地址时，用 POI 更新地址文案
    private fun onPoiChanged(poiItem: PoiItem?) {
        addressMediator.postValue(AddressManagement.shouldFetchStores())
        // Text comes from the POI only when no saved address is selected, so a selected address's
        // text is not replaced here by the map point.
        if (AddressManagement.selectedAddressLiveData.value == null) {
            updateAddressText(null)
        }
    }

    private val mutableOrderType = MutableLiveData<OrderStage>()
    val orderType: LiveData<OrderStage> = mutableOrderType

    private val addressMediator = MediatorLiveData<Boolean>()

    val addressState: LiveData<Boolean> = addressMediator

    // 超出范围时重置状态并返回确认状态，否则返回新建状态
    fun resolveOrderType(): OrderStage {
        // Reading the flag also resets it, so a second call made after the posted false is applied
        // returns NEW.
        return if (mutableOutOfRange.value.orFalse()) {
            mutableOutOfRange.postValue(false)
            OrderStage.CONFIRM
        } else {
            OrderStage.NEW
        }
    }

    private val mutableOutOfRange = MutableLiveData(false)
    val outOfRange: LiveData<Boolean> = mutableOutOfRange

    // 当前定位与所选地址距离超过 500m 时为 true
    fun updateOutOfRange(address: CustomerAddress?) {
        if (address == null) {
            mutableOutOfRange.postValue(false)
            return
        }
        val currentLocation = app.locationTracker.locationData.value
        if (currentLocation == null) {
            mutableOutOfRange.postValue(false)
            return
        }
        // calculateLineDistance returns meters, and a missing coordinate is read as 0.0; for
        // example, 620 m posts true and 480 m posts false.
        mutableOutOfRange.postValue(
            CoordinateConverter.calculateLineDistance(
                DPoint(currentLocation.latitude, currentLocation.longitude),
                DPoint(address.latitude?.toDouble() ?: 0.0, address.longitude?.toDouble() ?: 0.0)
            ) > 500
        )
    }

    fun checkOrderState(): Boolean {
        // Branch order matters, because out-of-range wins over addressState. If both are true, the
        // result is CONFIRM and the out-of-range flag is cleared, so a later call gives NEW once
        // that post lands. The method returns true only when neither flag is set.
        return when {
            outOfRange.value.orFalse() -> {
                mutableOrderType.postValue(OrderStage.CONFIRM)
                mutableOutOfRange.postValue(false)
                false
            }
            addressState.value.orFalse() -> {
                mutableOrderType.postValue(OrderStage.NEW)
                false
            }
            else -> {
                true
            }
        }
    }

    // 查询配送门店列表
    suspend fun fetchStoreList(customerAddress: CustomerAddress, onError: (
        throwable: Throwable?,
        message: String?,
        code: Int?,
        response: DeliveryStoreListResponse?
    ) -> Unit) =
        fetchStoreResponse(customerAddress, onError)?.stores

    // 查询可用配送门店（营业中或可预约）
    suspend fun fetchAvailableStoreList(customerAddress: CustomerAddress, onError: (
        throwable: Throwable?,
        message: String?,
        code: Int?,
        response: DeliveryStoreListResponse?
    ) -> Unit) = fetchStoreList(customerAddress, onError)?.filter {
        // Stores that are neither open nor reservable are dropped; a null response or null store
        // list gives null rather than an empty list.
        it.inBusiness() || it.canReserve()
    }

    // 请求门店列表，请求期间更新 loading 状态
    suspend fun fetchStoreResponse(customerAddress: CustomerAddress, onError: (
        throwable: Throwable?,
        message: String?,
        code: Int?,
        response: DeliveryStoreListResponse?
    ) -> Unit): DeliveryStoreListResponse? {
        // Assigning value rather than posting means this must run on the main thread; loading is
        // switched off once callApi returns, whether it returned a response or null.
        mutableLoading.value = true

        // Missing latitude, longitude, map address and address are sent as empty strings, while
        // city is passed through unchanged.
        val body = StoreListRequestBody(
            latitude = customerAddress.latitude ?: "",
            longitude = customerAddress.longitude ?: "",
            city = customerAddress.city,
            mapAddress = customerAddress.mapAddress
                ?: "",
            address = customerAddress.address ?: ""
        )
        val storeList = callApi(onError = onError) {
            modDataManager.fetchStoreList(body)
        }
        mutableLoading.value = false
        return storeList
    }

    val mutableTitle = MutableLiveData<String>()
    val mutableSubtitle = MutableLiveData<String>()

    fun updateAddressText(address: CustomerAddress?) {
        address?.let {
            // A selected address ends the fetching state in AddressManagement and takes priority
            // over the POI; both branches keep the five leading spaces in the title.
            AddressManagement.fetching = false
            mutableTitle.value = String.format("     %s", it.formatTypeAndAddress(app))
            mutableSubtitle.value = it.getContactInfo()
            return
        }
        val item = AddressManagement.poiItemLiveData.value
        // With neither an address nor a POI, the title and subtitle keep their previous values.
        item?.let {
            mutableTitle.value = String.format("     %s", it.title)
            mutableSubtitle.value = it.snippet
        }
    }

    fun observeAddressChanges() {
        // 先设置初始状态
        addressMediator.postValue(AddressManagement.shouldFetchStores())
        addressMediator.addSource(AddressManagement.selectedAddressLiveData, this::onAddressChanged)
        addressMediator.addSource(AddressManagement.addressesLiveData, this::onStoreListChanged)
        addressMediator.addSource(AddressManagement.poiItemLiveData, this::onPoiChanged)
        (AddressManagement.selectedAddressLiveData.value)?.let { updateOutOfRange(it) }
    }

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /** A saved address is chosen to deliver to. */
    fun isAddressSelected(): Boolean = AddressManagement.selectedAddressLiveData.value != null

    /**
     * The init block sits after every property, so addressMediator, mutableOutOfRange and
     * mutableLoading are already initialized when observeAddressChanges runs.
     */
    init {
        observeAddressChanges()
    }
}
