/*
 * Immutable pair of an integer total and a last-page flag.
 */
package com.jaldara.cn.common.model

data class GiftCardTransactionMeta (
    val total: Int,
    val lastPage: Boolean
)
