/*
 * Holds the home aggregate sections; each list is nullable, so callers must handle null.
 */
package com.jaldara.cn.home.room.data.models

data class RoomAggregateModel(
    val orderCards: List<OrderCard>?,
    val storeRecommend: List<StoreRecommend>?,
    val topBanner: List<TopBanner>?,
)
