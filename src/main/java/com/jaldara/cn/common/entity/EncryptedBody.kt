/*
 * Wraps an already encrypted payload string as its single body field.
 */
package com.jaldara.cn.common.entity

data class EncryptedBody(
    val body: String
)
