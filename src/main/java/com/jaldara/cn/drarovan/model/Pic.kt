/*
 * Groups three nullable strings in a data class with generated equality and copy.
 */
package com.jaldara.cn.drarovan.model

data class Pic(
    val x1: String?,
    val x2: String?,
    val x3: String?
)
