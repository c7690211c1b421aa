/*
 * Request to cancel a pickup order, giving the order, the cancel cause and optional device data.
 */
package com.jaldara.cn.mop.common.entry

import com.jaldara.cn.common.model.mop.PickupData

data class PickupCancelOrderRequest(val orderId: String,
                                    val canceledCause: String,
                                    val userDevice: PickupData?
)
