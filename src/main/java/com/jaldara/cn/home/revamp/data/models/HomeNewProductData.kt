/*
 * A shelf of new products with its title, subtitle, product list, contentId and shelfName.
 */
package com.jaldara.cn.home.revamp.data.models

data class HomeNewProductData(
    val shelfTitle: ProductTitle?,
    val shelfSubTitle: ProductSubTitle?,
    val products: List<NewProduct>?,
    val contentId: String?,
    val shelfName: String?
)
