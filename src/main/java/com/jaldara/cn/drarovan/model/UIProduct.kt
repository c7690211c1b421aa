/*
 * Bundles nullable defaultImage, name, singlePrice and discountPrice with data-class equality.
 */
package com.jaldara.cn.drarovan.model

data class UIProduct(
        val defaultImage: String?,
        val name: String?,
        val singlePrice: Int?,
        val discountPrice: Int?
)
