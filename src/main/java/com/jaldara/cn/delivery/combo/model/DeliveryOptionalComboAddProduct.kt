/*
 * Pairs a cart add request with its custom JSON and can also hold the related cart product. Each
 * instance has its own random id and a group quantity. Customization uses the same rule as the
 * combo cart model: custom JSON wins over stored text.
 */
package com.jaldara.cn.delivery.combo.model

import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import org.json.JSONObject
import java.util.UUID

class DeliveryOptionalComboAddProduct(
    var deliveryAddProduct: CartAddProduct? = null,
    var customJson: String? = null
) {
    var productInCart: CartProduct? = null
    /**
     * Generated once per instance at construction, so separate instances get different ids.
     */
    val optionalCartId: String = UUID.randomUUID().toString()
    /**
     * Starts at one group.
     */
    var groupQty = 1
    var customization: String? = null
        get() {
            // The stored text is only used when there is no custom JSON to read it from
            if (customJson == null) {
                field?.let { return it }
            }
            val specifications = customJson?.let {
                try {
                    JSONObject(it).optString("specificationsStr")
                } catch (e: Exception) {
                    null
                }
            }
            return specifications.orEmpty()
        }
}
