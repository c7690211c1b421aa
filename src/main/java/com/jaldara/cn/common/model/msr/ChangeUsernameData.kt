/*
 * Holds a source code and a username, both required non-null strings.
 */
package com.jaldara.cn.common.model.msr

data class ChangeUsernameData(
    val sourceCode: String, val userName: String
)
