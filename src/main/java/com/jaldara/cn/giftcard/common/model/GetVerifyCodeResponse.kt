/*
 * Carries one non-null verifyCodeId string as a plain data class.
 */
package com.jaldara.cn.giftcard.common.model

data class GetVerifyCodeResponse(
        val verifyCodeId: String
)
