/*
 * Wraps the id of the pickup order to refund as a request body.
 */
package com.jaldara.cn.mop.common.entry

class PickupOrderRefundBody(val orderId : String) {
}
