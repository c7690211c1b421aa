/*
 * Identifies an order by orderId; orderCenterNo is optional and defaults to empty.
 */
package com.jaldara.cn.giftcard.common.model

data class QueryOrderRequest(val orderId: String, val orderCenterNo: String? = "")
