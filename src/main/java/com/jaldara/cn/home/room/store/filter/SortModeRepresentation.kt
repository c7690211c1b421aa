package com.jaldara.cn.home.room.store.filter

import e0.a.a.f

/**
 * Holds the sort mode list together with its itemBinding.
 */
data class SortModeRepresentation(
    val data: List<SortMode>,
    val itemBinding: f<SortMode>
)
