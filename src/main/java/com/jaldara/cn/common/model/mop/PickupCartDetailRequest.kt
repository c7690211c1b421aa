/*
 * Immutable value holding only the store_id string, compared by value.
 */
package com.jaldara.cn.common.model.mop

data class PickupCartDetailRequest(val store_id: String)
