/*
 * Bundles the sort modes with the ItemBinding that renders each of them in a bound list.
 */
package com.jaldara.cn.home.room.store.filter

import me.tatarka.bindingcollectionadapter2.ItemBinding

data class SortModeRepresentation(
    val data: List<SortMode>,
    val itemBinding: ItemBinding<SortMode>
)
