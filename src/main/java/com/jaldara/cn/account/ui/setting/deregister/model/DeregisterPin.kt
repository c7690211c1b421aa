/*
 * Immutable holder of one pin string, with data-class equality and copy.
 */
package com.jaldara.cn.account.ui.setting.deregister.model

data class DeregisterPin(
        val pin: String
)
