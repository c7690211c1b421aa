/*
 * Plain data class pairing a nullable comparator string with a nullable value string.
 */
package com.jaldara.cn.drarovan.model

data class Ios(
        val comparator: String?,
        val value: String?
)
