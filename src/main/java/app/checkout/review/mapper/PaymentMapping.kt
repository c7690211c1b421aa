/*
 * Builds a new SubmittedOrder.PaymentData from an existing one. PaymentMetaData is only an alias
 * for that same class, so the result is a field-by-field copy with its own ResponseData.
 */
package app.checkout.review.mapper

import com.jaldara.cn.common.model.SubmittedOrder
import com.jaldara.cn.common.model.SubmittedOrder.PaymentData as PaymentMetaData

fun PaymentMetaData.toPaymentData() =
    SubmittedOrder.PaymentData(
        fmId = fmId,
        ver = ver,
        message = message,
        payTransId = payTransId,
        paymentMethod = paymentMethod,
        paymentMethodCode = paymentMethodCode,
        statusCode = statusCode,
        sign = sign,
        responseData = SubmittedOrder.PaymentData.ResponseData(
            bizContent = responseData?.bizContent,
            pkg = responseData?.pkg,
            appId = responseData?.appId,
            partnerId = responseData?.partnerId,
            prepayId = responseData?.prepayId,
            nonCeStr = responseData?.nonCeStr,
            timestamp = responseData?.timestamp,
            tn = responseData?.tn,
            paymentMethodCode = responseData?.paymentMethodCode,
            prePayId = responseData?.prePayId,
            sign = responseData?.sign
        )
    )
