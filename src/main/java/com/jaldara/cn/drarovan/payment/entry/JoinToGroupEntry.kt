/*
 * Plain holder of five nullable strings, with no serialization annotations.
 */
package com.jaldara.cn.drarovan.payment.entry

data class JoinToGroupEntry(
    val icon: String?,
    val title: String?,
    val content: String?,
    val button: String?,
    val deeplink: String?
)
