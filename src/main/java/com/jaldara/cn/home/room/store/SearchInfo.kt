/*
 * Pairs a search key string with filter keywords of unrestricted type.
 */
package com.jaldara.cn.home.room.store

data class SearchInfo(
    val filterKeywords: Any,
    val searchKey: String
)
