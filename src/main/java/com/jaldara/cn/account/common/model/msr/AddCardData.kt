/*
 * Card number, PIN and makeLive string, all private, non-null properties.
 */
package com.jaldara.cn.account.common.model.msr

data class AddCardData(
    private val cardNumber: String,
    private val pin: String,
    private val makeLive: String
)
