/*
 * Bundles an order id, status code, store error code and PickupData into one request.
 */
package com.jaldara.cn.common.model.mop

data class PickupUpdateStatusRequest(val orderId: String,
                                     val status: Int,
                                     val storeError: Int,
                                     val userDevice: PickupData)
