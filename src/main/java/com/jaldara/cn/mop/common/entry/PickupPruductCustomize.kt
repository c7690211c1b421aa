/*
 * Gson model pairing a product id, keyed product_id, with customization text that has no
 * annotation, so its property name serves as the key.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupPruductCustomize(@SerializedName("product_id")
                                  val productId: String?,
                                  val customization: String?) {

    override fun toString(): String {
        return "PickupPruductCustomize(productId=$productId, customization=$customization)"
    }
}
