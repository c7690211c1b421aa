/*
 * Turns a map search result into a new delivery address that is not primary and has the OTHER
 * subtype. Country and status are fixed, the street text is empty, and the result supplies the
 * city, postcode, title and coordinates.
 */
@file:JvmName("PoiItemKt")

package com.jaldara.cn.core.extension

import com.amap.api.services.core.PoiItem
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.core.data.DataManager
import java.util.Locale

internal fun PoiItem.toCustomerAddress(dataManager: DataManager): CustomerAddress {
    val userAddress = CustomerAddress()
    userAddress.isPrimary = "N"
    userAddress.country = "China" //hard code
    userAddress.status = "Active"//hard code
    userAddress.city = this.cityName
    userAddress.zip = this.postcode

    userAddress.address = ""

    userAddress.type = CustomerAddress.AddressType.DELIVERY.type
    userAddress.subType = CustomerAddress.DeliveryAddressType.OTHER.type //因为搜索的地址，都是作为OTHER类型

    userAddress.addressName = this.title //作为地址名称
    // Six decimals with a dot, e.g. 121.4737021 becomes "121.473702".
    userAddress.longitude = String.format(Locale.US, "%.6f", this.latLonPoint.longitude)
    userAddress.latitude = String.format(Locale.US, "%.6f", this.latLonPoint.latitude)

    // Finds the province id by matching the result's province name against either name field of
    // each summary. The loop has no break, so the last match wins, and with no match or a null
    // list the state is not assigned.
    val provinceList = dataManager.getProvinceList()
    if (provinceList != null) {
        for (provinceSummary in provinceList) {
            if (provinceSummary.provinceName == this.provinceName || provinceSummary.e_ProvinceName == this.provinceName) {
                userAddress.state = provinceSummary.provinceId
            }
        }
    }

    return userAddress
}
