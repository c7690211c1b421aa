/*
 * Bundles a source code and a user name, both non-null strings.
 */
package com.jaldara.cn.account.common.model.msr

data class ChangeUsernameData(
    val sourceCode: String,
    val userName: String
)
