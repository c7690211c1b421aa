/*
 * Holds only a store_id string, with data-class equality and copy.
 */
package com.jaldara.cn.common.model.mop

data class PickupEmptyRequest(
    val store_id: String
)
