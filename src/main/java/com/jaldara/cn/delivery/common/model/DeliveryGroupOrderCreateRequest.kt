/*
 * Request to create a store's group order; delivery may be null.
 */
package com.jaldara.cn.delivery.common.model

data class DeliveryGroupOrderCreateRequest(
    val store_id: String,
    val delivery:String?
)
