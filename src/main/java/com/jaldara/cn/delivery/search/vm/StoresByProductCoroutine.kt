/*
 * Requests the stores that offer a search-result product, located by the selected address or the
 * latest location, and returns the response unchanged.
 */
package com.jaldara.cn.delivery.search.vm

import com.amap.api.location.AMapLocation
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct
import com.jaldara.cn.delivery.model.DeliveryStoreListByProductResponse
import com.jaldara.cn.delivery.model.StoreListByProductRequestBody
import com.jaldara.cn.delivery.store.ModStoreManagement

class StoresByProductCoroutine(
    private val product: MenuSearchResultProduct,
    private val model: DeliverySearchViewModel,
    private val latestLocation: AMapLocation?
) {
    /**
     * Arguments run: product id or an empty string, code, reservation type, expected date,
     * longitude, latitude, current store id and a fixed 2; with no address and a location at
     * longitude 121.47, the longitude sent is "121.47", and with neither it is empty.
     */
    suspend operator fun invoke(): ResponseCommonData<DeliveryStoreListByProductResponse> {
        // Coordinates fall back to the latest located position when no address is selected
        val requestBody = StoreListByProductRequestBody(product.id ?: "",
            product.code, model.orderTimeRepository.reserveType, model.orderTimeRepository.expectDate,
            AddressManagement.selectedAddressLiveData.value?.longitude
                ?: latestLocation?.longitude?.toString() ?: "", AddressManagement.selectedAddressLiveData.value?.latitude
                ?: latestLocation?.latitude?.toString() ?: "", ModStoreManagement.selectedStore.value?.id, 2)
        return model.modDataManager.getStoreListByProduct(requestBody)
    }
}
