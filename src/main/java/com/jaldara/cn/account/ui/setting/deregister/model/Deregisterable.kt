/*
 * Pairs a public deregisterable flag with a private message that outside code sees only through
 * toString and equality.
 */
package com.jaldara.cn.account.ui.setting.deregister.model

data class Deregisterable (
        val deregisterable: Boolean,
        private val message: String
)
