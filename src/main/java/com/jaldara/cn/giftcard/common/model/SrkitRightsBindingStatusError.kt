/*
 * Holds an optional order id and bind status, both defaulting to null.
 */
package com.jaldara.cn.giftcard.common.model

data class SrkitRightsBindingStatusError(
    val orderId: String? = null,
    val bindStatus: String? = null
)
