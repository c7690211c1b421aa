/*
 * Mutable parcelable record of a pickup order's status, rider details and the rider, consignee and
 * store coordinates. Coordinates are kept as nullable strings, and the checks below only test
 * whether each latitude and longitude pair is present.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupInfo(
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
    var estimation: Int? = null
) : Parcelable {
    /**
     * Same test as isRiderLocationOk, exposed as a property; neither parses the strings, so
     * non-numeric text still counts as available.
     */
    val isRiderPositionAvailable: Boolean get() = riderLatitude != null && riderLongitude != null
    /**
     * A pair counts as present only when both latitude and longitude are non-null; one alone gives
     * false.
     */
    fun isStoreLocationOk(): Boolean = storeLatitude != null && storeLongitude != null

    fun isRiderLocationOk(): Boolean = riderLatitude != null && riderLongitude != null

    fun isConsigneeLocationOk(): Boolean =
        consigneeLatitude != null && consigneeLongitude != null

    fun isConsigneeAndStoreLocationOk(): Boolean = isConsigneeLocationOk() && isStoreLocationOk()

    fun isRiderAndStoreLocationOk(): Boolean = isRiderLocationOk() && isStoreLocationOk()

    fun isConsigneeAndRiderLocationOk(): Boolean = isRiderLocationOk() && isConsigneeLocationOk()
}
