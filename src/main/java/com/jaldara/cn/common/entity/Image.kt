/*
 * Groups three string values that together describe one image.
 */
package com.jaldara.cn.common.entity

data class Image(
    val x1: String,
    val x2: String,
    val x3: String
)
