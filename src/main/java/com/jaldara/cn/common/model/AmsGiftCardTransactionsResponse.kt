/*
 * Pairs GiftCardTransactionMeta with the list of AmsGiftCardTransactionData entries.
 */
package com.jaldara.cn.common.model

data class AmsGiftCardTransactionsResponse(
        val meta: GiftCardTransactionMeta, val data: List<AmsGiftCardTransactionData>
)
