/*
 * Request to review a pickup order, carrying the store id, the coordinates and the apply request;
 * Gson writes storeId under the JSON key store_id.
 */
package com.jaldara.cn.common.model.mop

import com.google.gson.annotations.SerializedName

data class PickupReviewOrderRequest(
    @SerializedName("store_id")
    val storeId: String,
    val longitude: Double,
    val latitude: Double,
    val applyRequest: PickupApplyRequest
) {
    /**
     * The nested applyRequest is shown through its own toString.
     */
    override fun toString(): String {
        return "PickupReviewOrderRequest(storeId='$storeId', " +
                "longitude='$longitude', " +
                "latitude='$latitude', " +
                "applyRequest=$applyRequest)"
    }
}
