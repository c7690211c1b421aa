/*
 * Holds one order's delivery state, rider contact details and three coordinate pairs (store, rider
 * and consignee), kept as strings and passed between Android components as a Parcelable. The check
 * methods report which pairs are usable so callers can decide what to show, and each combined
 * check is just two single checks joined with AND.
 */
package com.jaldara.cn.common.model.delivery

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeliveryInfo (
        var orderId: String = "",
        var channel: String? = null,
        var channelName: String? = null,
        var riderName: String? = null,
        var riderPhone: String? = null,
        var consigneeLatitude: String? = null,
        var consigneeLongitude: String? = null,
        var riderLongitude: String? = null,
        var riderLatitude: String? = null,
        var storeLatitude: String? = null,
        var storeLongitude: String? = null,
        var status: Int = 0,
        var distance: String? = null,
        var starsEarned: Int? = null,
        var estimation: Int? = null) : Parcelable
{
    // Returns true when both rider coordinates are non-null, since on a String? field the is
    // String test is only a null check; an empty or unparseable string still passes, and the
    // result always matches isRiderLocationOk.
    fun isRiderPositionAvailable(): Boolean {
        return (riderLatitude is String) && (riderLongitude is String)
    }

    fun isStoreLocationOk(): Boolean {
        return (storeLatitude is String) && (storeLongitude is String)
    }

    fun isRiderLocationOk(): Boolean {
        return (riderLatitude is String) && (riderLongitude is String)
    }

    fun isConsigneeLocationOk(): Boolean {
        return (consigneeLatitude is String) && (consigneeLongitude is String)
    }

    fun isConsigneeAndStoreLocationOk(): Boolean {
        return isConsigneeLocationOk() && isStoreLocationOk()
    }

    fun isRiderAndStoreLocationOk(): Boolean {
        return isRiderLocationOk() && isStoreLocationOk()
    }

    fun isConsigneeAndRiderLocationOk(): Boolean {
        return isRiderLocationOk() && isConsigneeLocationOk()
    }
}
