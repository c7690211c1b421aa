/*
 * Pairs a gift card with an observable checked flag and a pick callback that data binding can
 * drive.
 */
package com.jaldara.cn.services.payment.model

import androidx.databinding.ObservableBoolean

data class GiftCardRepresentation(
    val giftCard: GiftCard, val isChecked: ObservableBoolean,
    val onPick: (GiftCardRepresentation) -> Unit
) {
    /**
     * Divides the scaled balance back by 100 as a float for display, so 1250 shows as "¥12.5".
     */
    val balanceString: String = "\u00a5${giftCard.balance * 1f / 100}"

    fun onClick() = onPick(this)
}
