/*
 * Describes how an order page was reached; fromType stores an enum ordinal, so reordering
 * RoomOrderPage changes its default.
 */
package com.jaldara.cn.home.room.data.models

import app.home.room.order.detail.RoomOrderPage

data class OrderBehavior(
    val fromType: Int? = RoomOrderPage.OTHER.ordinal,
    val activityType: Int? = null,
    val isPaymentSuccess: Boolean? = false
)
