/*
 * Immutable value holder for one template string, with data-class equality and copy.
 */
package com.jaldara.cn.common.model

data class SendOldPhonePinRequestData(
        val template: String
)
