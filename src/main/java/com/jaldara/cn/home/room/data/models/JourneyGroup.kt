package com.jaldara.cn.home.room.data.models

/**
 * 旅程的分组
 */
enum class JourneyGroup(val group: String) {
    // 预定订单
    RESERVATION_ORDER("reservationOrder"),

    // 推荐的门店
    STORE_RECOMMEND("storeRecommend")
}
