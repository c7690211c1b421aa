/*
 * Holds the selections chosen for one combo product, exposed uniformly through selectedItems. The
 * required variant keeps at most one selection, whose qty is stepped up and down but never
 * removed. The optional variant keeps a list: each add appends a separate selection, quantities
 * are edited by list index, and qty changes are written back into the selection's customJson so
 * the JSON and the count agree.
 */
package app.cart.combo.model

import app.logging.Logger
import app.drarovan.ext.optNumberOrNull
import app.mop.combo.CustomizationEventData
import app.cart.combo.mapper.toCartAddProduct
import app.ui.text.orZero
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.mop.common.entry.PickupComboProduct
import org.json.JSONObject
import java.util.UUID

sealed class ComboProductWrapper(val product: PickupComboProduct) {

    abstract val selectedItems: List<ComboSelection>

    class RequiredComboWrapper(product: PickupComboProduct) : ComboProductWrapper(product) {
        var selectedItem: ComboSelection? = null

        override val selectedItems: List<ComboSelection>
            get() {
                val item = selectedItem
                // A stored selection whose qty has fallen to 0 is reported as no selection; a null
                // one maps to -1 and is empty too.
                return if (item?.qty ?: -1 > 0) listOf(item!!) else emptyList()
            }

        // The first call builds the selection from the combo product, using its id and sku also as
        // specId and specSku, with qty 1. Later calls raise only ComboSelection.qty, not the
        // cartAddProduct's qty.
        fun addOrIncrement() {
            if (selectedItem == null) {
                selectedItem = ComboSelection(
                    cartAddProduct = CartAddProduct(
                        cartProductId = UUID.randomUUID().toString(),
                        id = product.id.orEmpty(),
                        sku = product.sku.orEmpty(),
                        specId = product.id.orEmpty(),
                        specSku = product.sku.orEmpty(),
                        qty = 1,
                        addExtra = listOf(),
                        name = product.name.orEmpty(),
                    ),
                )
            } else {
                selectedItem?.qty = selectedItem!!.qty + 1
            }
        }

        fun getQty(): Int = selectedItem?.qty ?: 0

        // qty is floored at 0 and the selection object is kept, so a later addOrIncrement goes
        // from 0 to 1.
        fun decrement() {
            val item = selectedItem ?: return
            item.qty = item.qty - 1
            if (item.qty <= 0) {
                item.qty = 0
            }
        }
    }

    class OptionalComboWrapper(product: PickupComboProduct) : ComboProductWrapper(product) {
        val items: MutableList<ComboSelection> = mutableListOf()

        override val selectedItems: List<ComboSelection>
            get() = items

        /**
         * Each call appends a new entry even for a product already in the list; its qty comes from
         * cartAddProduct.qty, with null passed through orZero.
         */
        fun addItem(cartAddProduct: CartAddProduct, customization: String, cartProduct: CartProduct?) {
            items.add(
                ComboSelection(
                    cartAddProduct = cartAddProduct,
                ).apply {
                   this.qty = cartAddProduct.qty.orZero()
                    this.customization = customization
                    this.cartProduct = cartProduct
                },
            )
        }

        fun addItemFromEvent(eventData: CustomizationEventData, selectedProduct: PickupComboProduct) {
            val addProduct = eventData.addProductRequest?.products?.firstOrNull() ?: return
            // Does nothing when the event has no first product. The display name comes from
            // selectedProduct, and the new selection's qty starts at ComboSelection's default of
            // 1.
            items.add(ComboSelection(addProduct.toCartAddProduct(selectedProduct.name, addProduct.type), eventData.customJson))
        }

        /**
         * An out-of-range index is ignored.
         */
        fun increaseQty(index: Int) {
            val item = items.getOrNull(index) ?: return
            item.qty = item.qty + 1
            updateJsonQty(item)
        }

        fun decreaseQty(index: Int) {
            val item = items.getOrNull(index) ?: return
            // Going below 1 removes the selection rather than leaving a zero entry, which shifts
            // every later index down by one.
            if (item.qty <= 1) {
                items.remove(item)
            } else {
                item.qty -= 1
                updateJsonQty(item)
            }
        }

        /**
         * Rewrites customJson only when it already holds a numeric "qty" that differs, e.g. JSON
         * qty 2 with item qty 3 puts 3 and stores the re-serialized string. Parse failures are
         * logged and leave customJson unchanged.
         */
        fun updateJsonQty(item: ComboSelection) {
            item.customJson?.let {
                try {
                    JSONObject(it).apply {
                        optNumberOrNull("qty")?.let { qty ->
                            if (qty.toInt() != item.qty) {
                                put("qty", item.qty)
                                // reset json
                                item.customJson = toString()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.error("PickupOptionalComboProductWrapper ${e.message}")
                }
            }
        }
    }
}
