/*
 * Plain data class holding three nullable strings, with generated equals, hashCode and copy.
 */
package com.jaldara.cn.drarovan.model

data class Gif(
        val x1: String?,
        val x2: String?,
        val x3: String?
)
