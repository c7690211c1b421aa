/*
 * Holds one filter option's label, nullable selection flag and optional id.
 */
package com.jaldara.cn.home.room.store

data class FilterChip(
    val text: String,
    var isSelected: Boolean? = false,
    val id: String? = null
)
