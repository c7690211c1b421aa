/*
 * Carries an order id, payment method, store id, optional promo tag and device pickup data for
 * resubmitting a pickup order.
 */
package com.jaldara.cn.mop.common.entry

import com.jaldara.cn.common.model.mop.PickupData

data class PickupResubmitRequest(val orderId: String,
                                 val payment_method: Int,
                                 val store_id: String,
                                 val promoTag: String? = null,
                                 val userDevice: PickupData?)
