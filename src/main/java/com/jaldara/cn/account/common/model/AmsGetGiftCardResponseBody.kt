/*
 * Response body holding a single gift card Datum under data.
 */
package com.jaldara.cn.account.common.model

import com.jaldara.cn.services.giftcard.model.Datum

data class AmsGetGiftCardResponseBody (
  val data: Datum
)
