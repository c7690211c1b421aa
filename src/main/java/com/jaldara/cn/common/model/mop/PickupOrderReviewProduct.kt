/*
 * Carries one cart line's SKU, cart product id, price and optional sub-products for reviewing a
 * pickup order.
 */
package com.jaldara.cn.common.model.mop

data class PickupOrderReviewProduct(val sku: String,
                                    val cart_product_id: String,
                                    val price: Int,
                                    val sub_products: List<PickSubProduct>? = null) {

    /**
     * Prints the snake_case property names as declared, and shows sub_products as null when
     * absent.
     */
    override fun toString(): String {
        return "PickupOrderReviewProduct(sku='$sku', cart_product_id='$cart_product_id', price=$price, sub_products=$sub_products)"
    }
}
