/*
 * Groups the products to add for one store into a single pickup add request.
 */
package com.jaldara.cn.common.model.mop

data class PickupAddProductRequest(
    val store_id: String,
    val products: List<PickupAddProduct>
) {
    override fun toString(): String {
        return "PickupAddProductRequest(store_id='$store_id', products=$products)"
    }
}
