/*
 * Payment SDK result: version, status code, method, transaction id and sign; message, fmId and
 * responseData may be null.
 */
package com.jaldara.cn.giftcard.common.model.srkitoms

import com.jaldara.cn.giftcard.common.model.ResponseData

data class PaySdk(
    val ver: Int,
    val statusCode: String,
    val message: String?,
    val fmId: String?,
    val paymentMethodCode: String,
    val paymentMethod: String,
    val responseData: ResponseData?,
    val payTransId: String,
    val sign: String
)
