/*
 * Keeps the shopper's picks for one product in an optional combo slot, in a form chosen by whether
 * the product can be customized. The plain form holds at most one entry whose groupQty rises and
 * falls. The customizable form holds one entry per customization, and its counts are changed by
 * list position. products() is how the view model reads either form when counting picks and
 * building the cart request.
 */
package com.jaldara.cn.delivery.combo.model

import app.logging.Logger
import app.util2.intOrZero as toIntOrZero
import app.drarovan.ext.optNumberOrNull
import com.jaldara.cn.delivery.common.model.DeliveryComboProduct
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import org.json.JSONObject
import java.util.UUID

sealed class DeliveryOptionalComboProductWrapper(val product: DeliveryComboProduct) {

    abstract fun products(): List<DeliveryOptionalComboAddProduct>

    class WithoutCustomizeWrapperCombo(product: DeliveryComboProduct) : DeliveryOptionalComboProductWrapper(product) {

        // Null until the first add; after that the same entry and uuid are kept, even at count
        // zero.
        var optionalComboAddProduct: DeliveryOptionalComboAddProduct? = null

        // The first call builds a qty 1 line with a fresh uuid; each later call adds one to that
        // entry's groupQty.
        fun addProduct() {
            if (optionalComboAddProduct == null) {
                val deliveryProduct = CartAddProduct(
                    qty = 1,
                    name = this.product.name.orEmpty(),
                    id = this.product.id.orEmpty(),
                    sku = this.product.sku.orEmpty(),
                    addExtra = emptyList(),
                    uuid = UUID.randomUUID().toString()
                )
                optionalComboAddProduct = DeliveryOptionalComboAddProduct(deliveryProduct)
                return
            } else {
                optionalComboAddProduct?.let { deliveryOptionalComboAddProduct ->
                    deliveryOptionalComboAddProduct.groupQty += 1
                }
            }

        }

        fun qty(): Int {
            return optionalComboAddProduct?.groupQty ?: 0
        }

        // Clamps at zero rather than clearing the field, so a later add resumes on the same entry;
        // this does nothing before any add.
        fun removeProduct() {
            optionalComboAddProduct?.let {optionalComboAddProduct ->
                optionalComboAddProduct.groupQty -= 1
                if (optionalComboAddProduct.groupQty <= 0) {
                    optionalComboAddProduct.groupQty = 0
                }
            }

        }

        // A pick removed down to zero is hidden here, so it never reaches the cart request.
        override fun products(): List<DeliveryOptionalComboAddProduct> {
            return optionalComboAddProduct
                ?.takeIf { it.groupQty > 0 }
                ?.let { listOf(it) } ?: emptyList()
        }
    }

    class WithCustomizeWrapperCombo(product: DeliveryComboProduct)
        : DeliveryOptionalComboProductWrapper(product) {
        /**
         * The positions used by addSameProduct and removeProduct index this list, and removing an
         * entry shifts every later position down by one.
         */
        val comboAddProducts: MutableList<DeliveryOptionalComboAddProduct> = mutableListOf()

        /**
         * Only the first product in the body is used, and an empty body adds nothing; the name
         * comes from the selected combo product.
         */
        fun addProduct(addProduct: CustomizationAddProduct, selectedProduct: DeliveryComboProduct) {
            addProduct.body.products.firstOrNull()?.let {
                comboAddProducts.add(DeliveryOptionalComboAddProduct(it.convertToCartAddProduct(selectedProduct.type).copy(name = selectedProduct.name), addProduct.customJson))
            }
        }

        /**
         * Restores a pick from a cart line, with groupQty taken from the line's qty.
         */
        fun addProduct(product: CartAddProduct, customization: String, productInCart: CartProduct? = null) {
            comboAddProducts.add(DeliveryOptionalComboAddProduct(product).also {
                it.groupQty = product.qty.toIntOrZero()
                it.customization = customization
                it.productInCart = productInCart
            })
        }

        fun addSameProduct(position: Int) {
            comboAddProducts.getOrNull(position)?.let {
                it.groupQty += 1
                updateQtyInJson(it)
            }

        }

        fun removeProduct(position: Int) {
            comboAddProducts.getOrNull(position)?.let {
                // An entry at 1 is removed rather than dropped to zero; for example, counts [2, 1]
                // become [2] after removeProduct(1).
                if (it.groupQty > 1) {
                    it.groupQty -= 1
                    updateQtyInJson(it)
                } else {
                    comboAddProducts.remove(it)
                }
            }
        }

        /**
         * A null customJson, a missing qty or an equal value leaves the JSON untouched; a parse
         * failure is only logged, and the count change still stands.
         */
        private fun updateQtyInJson(product: DeliveryOptionalComboAddProduct) {
            try {
                // 有customization， 需更新json中的qty的值
                product.customJson?.let {
                    val original = JSONObject(it)
                    val qty = original.optNumberOrNull("qty")
                    if (qty != null && qty.toInt() != product.groupQty) {
                        original.put("qty", product.groupQty)
                        product.customJson = original.toString()
                    }
                }
            } catch (e: Exception) {
                Logger.error("DeliveryOptionalComboProductWrapper ${e.message}")
            }
        }

        override fun products(): List<DeliveryOptionalComboAddProduct> {
            return comboAddProducts
        }
    }
}
