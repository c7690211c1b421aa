/*
 * Holds three nullable strings as a plain data class with generated equality and copy.
 */
package com.jaldara.cn.drarovan.model

data class DeliveryPromotionV2Artworks(
        val x1: String?,
        val x2: String?,
        val x3: String?
)
