/*
 * Wraps exactly one non-null Datum under data, compared by value.
 */
package com.jaldara.cn.common.model

data class AmsAddCardResponseBody(
    val data: Datum
)
