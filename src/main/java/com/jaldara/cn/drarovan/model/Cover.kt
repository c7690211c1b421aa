/*
 * Plain value holder for three nullable strings, with generated equality and copy.
 */
package com.jaldara.cn.drarovan.model

data class Cover(
        val x1: String?,
        val x2: String?,
        val x3: String?
)
