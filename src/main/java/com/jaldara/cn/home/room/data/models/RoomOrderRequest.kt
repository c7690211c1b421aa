/*
 * Holds an order request that pairs an optional reservation code and activity type with device
 * details.
 */
package com.jaldara.cn.home.room.data.models

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class RoomOrderRequest(
    val reservationCode: String?,
    val device: DeviceEntity,
    val activityType: Int?
)
