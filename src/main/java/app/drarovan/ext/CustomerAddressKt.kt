/*
 * Builds new delivery addresses that share defaults: not primary, country China, active, delivery
 * type with the other subtype, and the session's first name and cellphone as contact. One builder
 * leaves the location blank; the other fills it from a map point of interest.
 */
package app.drarovan.ext

import app.core.MainApplication
import app.drarovan.util.StateCodeMapper
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.services.address.model.CustomerAddress

fun createDefaultAddress(): CustomerAddress {
    return CustomerAddress().apply {
        isPrimary = "N"
        country = "China"
        status = "Active"
        type = CustomerAddress.AddressType.DELIVERY.type
        subType = CustomerAddress.DeliveryAddressType.OTHER.type
        emailFirstName = MainApplication.instance.session.firstName
        phone = MainApplication.instance.session.cellphone
    }
}

fun PoiItem.createAddressFromPoi(): CustomerAddress {
    val addr = CustomerAddress()
    addr.isPrimary = "N"
    addr.country = "China"
    addr.status = "Active"
    addr.city = cityName
    addr.zip = postcode
    addr.address = ""
    addr.district = adName
    addr.province = provinceName
    addr.type = CustomerAddress.AddressType.DELIVERY.type
    addr.subType = CustomerAddress.DeliveryAddressType.OTHER.type
    addr.addressName = title
    // Coordinates are stored as text with six decimals under Locale.US, so the separator is a dot;
    // for example 121.4737 becomes 121.473700.
    addr.longitude = java.lang.String.format(java.util.Locale.US, "%.6f", latLonPoint.longitude)
    addr.latitude = java.lang.String.format(java.util.Locale.US, "%.6f", latLonPoint.latitude)
    addr.mapAddress = snippet
    addr.emailFirstName = MainApplication.instance.session.firstName
    addr.phone = MainApplication.instance.session.cellphone
    // The state is left unset when the mapper returns null for the province name.
    StateCodeMapper.stateOf(provinceName)?.let { state ->
        addr.state = state
    }
    return addr
}
