/*
 * Pairs page metadata with the transaction list of one response.
 */
package com.jaldara.cn.giftcard.common.model

data class AmsGiftCardTransactionsResponseV2(
        val meta: GiftCardTransactionMetaV2,
        val list: List<AmsGiftCardTransactionDataV2>
)
