/*
 * Immutable holder of a phone number, template and user string, compared by value.
 */
package com.jaldara.cn.common.model

data class SendPasswordPinRequestData(
        val phoneNumber: String, val template: String,
        val user: String
)
