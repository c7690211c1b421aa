/*
 * Request body that carries just the order id for fetching a verify code.
 */
package com.jaldara.cn.giftcard.common.model.srkitoms

data class GetVerifyCodeRequest(val orderId: String)
