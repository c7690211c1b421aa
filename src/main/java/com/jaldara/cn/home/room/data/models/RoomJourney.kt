/*
 * One journey page of reservation orders and store recommendations, with isLastPage defaulting to
 * false.
 */
package com.jaldara.cn.home.room.data.models

data class RoomJourney(
    val reservationOrder: List<RoomOrder>?,
    val storeRecommend: List<StoreRecommend>?,
    val isLastPage: Boolean? = false
)
