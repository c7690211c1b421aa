/*
 * Holds an optional store id, name and distance, each null by default.
 */
package com.jaldara.cn.common.model.mop

data class PickupDefaultStore(
    val id: String? = null,
    val name: String? = null,
    val distance: String? = null
)
