/*
 * Pairs a total count with a lastPage flag; neither field is optional.
 */
package com.jaldara.cn.giftcard.common.model

data class GiftCardTransactionMetaV2(
        val total: Int,
        val lastPage: Boolean
)
