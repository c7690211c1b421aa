/*
 * Pairs a nullable comparator string with a nullable value string.
 */
package com.jaldara.cn.drarovan.model

data class Android(
    val comparator: String?,
    val value: String?
)
