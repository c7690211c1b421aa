/*
 * Holds a single integer price for a delivery.
 */
package com.jaldara.cn.giftcard.common.model

data class DeliveryExtend(
        val price:Int
)
