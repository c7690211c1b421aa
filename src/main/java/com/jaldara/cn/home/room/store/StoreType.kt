/*
 * Maps each store kind to the string code it carries.
 */
package com.jaldara.cn.home.room.store

enum class StoreType (val type: String) {
    RESERVE("1"),
    CORE("2"),
    ROASTERY("3")
}
