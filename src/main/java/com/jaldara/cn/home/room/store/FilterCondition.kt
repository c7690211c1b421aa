/*
 * Pairs a filter category with a multiple-option flag and a replaceable chip list.
 */
package com.jaldara.cn.home.room.store

data class FilterCondition(
    val chipType: FilterChipType,
    val isMultipleOption: Boolean,
    var filterChips: List<FilterChip>?
)
