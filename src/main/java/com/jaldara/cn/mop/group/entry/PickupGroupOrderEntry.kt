/*
 * Nullable icon and label strings, with no serialized-name overrides.
 */
package com.jaldara.cn.mop.group.entry

data class PickupGroupOrderEntry(
    val icon: String?,
    val label: String?
)
