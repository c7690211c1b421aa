/*
 * Holds a card's sku and name. amount is zero when omitted.
 */
package com.jaldara.cn.giftcard.common.model

data class CardInfo(val sku: String, val skuName: String,
                    val amount: Long = 0)
