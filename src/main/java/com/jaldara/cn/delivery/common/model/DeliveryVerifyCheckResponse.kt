/*
 * Holds an optional submitted order paired with an optional verify-send response.
 */
package com.jaldara.cn.delivery.common.model

data class DeliveryVerifyCheckResponse(val payment: DeliverySubmittedOrder?,
                                       val verify: DeliveryVerifySendResponse?)
