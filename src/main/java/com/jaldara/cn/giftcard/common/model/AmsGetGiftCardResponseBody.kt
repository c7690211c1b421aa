/*
 * Response body wrapping a single Datum under its data field.
 */
package com.jaldara.cn.giftcard.common.model

import com.jaldara.cn.services.giftcard.model.Datum

data class AmsGetGiftCardResponseBody (
    val data : Datum
)
