/*
 * Wraps an SvcModel and an image URL, copying its id and QR fields and turning its balance into a
 * whole Long.
 */
package com.jaldara.cn.services.payment.model

import com.jaldara.cn.services.giftcard.model.SvcModel
import java.math.BigDecimal

data class GiftCard(
    val svcModel: SvcModel,
    val imageUrl: String?
) {
    val id: String = svcModel.id
    /**
     * Scales the balance by 100 into a whole number, so 12.5 becomes 1250; if a fraction remains,
     * as with 12.345, toLongOrNull fails and 0 is used.
     */
    val balance: Long = svcModel.balance.toBigDecimal().multiply(BigDecimal.valueOf(100))
        .stripTrailingZeros()
        .toPlainString()
        .toLongOrNull() ?: 0L
    val qrSeedToken: String? = svcModel.qrSeedToken
    val qrOpenId: String? = svcModel.qrOpenId
}
