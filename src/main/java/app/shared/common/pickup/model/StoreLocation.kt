package app.shared.common.pickup.model

import com.amap.api.maps.model.LatLng

/**
 * The nearby store found by the pickup job: its position and the radius (metres) within which the
 * user counts as at the store (PickupStoreManager.isOutsideStoreRange compares the distance to it).
 */
data class StoreLocation(
    val location: LatLng,
    val range: Long
)
