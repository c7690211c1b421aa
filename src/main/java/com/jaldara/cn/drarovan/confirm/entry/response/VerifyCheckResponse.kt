/*
 * Bundles a nullable verification-send result with a nullable order-submit result.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

data class VerifyCheckResponse(val verify: VerifySendResponse?, val payment: OrderSubmitResponse?)
