/*
 * Same shape as AmsAddCardResponseBody: one non-null Datum under data.
 */
package com.jaldara.cn.common.model

data class AmsGetGiftCardResponseBody(
    val data: Datum
)
