/*
 * Immutable request value that identifies a single order by its string id.
 */
package com.jaldara.cn.common.model.delivery

data class NotifyPaymentSuccessRequest(val orderId : String)
