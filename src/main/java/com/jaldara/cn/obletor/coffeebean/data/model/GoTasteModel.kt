/*
 * A named group with a sequence number and a nullable list of products.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class GoTasteModel(
        val name: String?,
        val sequence: Int?,
        val products: List<Product>?
) {
    /**
     * Product fields are all nullable, including its channel list.
     */
    data class Product(
            val code: String?,
            val name: String?,
            val sequence: Int?,
            val description: String?,
            val modId: String?,
            val mopId: String?,
            val imageUrl: String?,
            val channel: List<String>?
    )
}
