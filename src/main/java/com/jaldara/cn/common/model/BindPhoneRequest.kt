/*
 * Carries a non-null cellPhone and pin together in one value.
 */
package com.jaldara.cn.common.model

data class BindPhoneRequest(
      val cellPhone: String, val pin: String
)
