/*
 * Holds a source code and an email, both required non-null strings.
 */
package com.jaldara.cn.common.model.msr

data class ChangeEmailData(
    val sourceCode: String, val email: String
)
