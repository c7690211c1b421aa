/*
 * Wraps a single store id string as its only field.
 */
package com.jaldara.cn.common.model.delivery

data class DeliveryCartDetailRequest (
    val store_id: String
)
