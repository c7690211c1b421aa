/*
 * Names the home sections by their wire strings and joins them into comma-separated group lists.
 */
package com.jaldara.cn.home.room.data.models

enum class RoomGroup(val value: String) {
    TOP_ENTRANCE("topEntrance"),
    TOP_BANNER("topBanner"),
    STORE_RECOMMEND("storeRecommend"),
    ORDER_CARDS("orderCards");

    companion object {

        /**
         * Both functions join the same four groups in the same order, giving
         * "topEntrance,topBanner,storeRecommend,orderCards".
         */
        fun allGroups(): String {
            return listOf(TOP_ENTRANCE, TOP_BANNER, STORE_RECOMMEND, ORDER_CARDS).joinToString(",") { it.value }
        }

        fun refreshGroups(): String {
            return listOf(TOP_ENTRANCE, TOP_BANNER, STORE_RECOMMEND, ORDER_CARDS).joinToString(",") { it.value }
        }
    }
}
