/*
 * Holds order, store and payment method values, every one nullable.
 */
package com.jaldara.cn.ecommerce.common.model

data class PickupReSubmitBody(
        val orderId: String? = null,
        val storeId: String? = null,
        val paymentMethod: Int? = null
)
