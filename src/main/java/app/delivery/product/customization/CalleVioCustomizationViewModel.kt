/*
 * Customization page model for a product reached through an activity. It loads page data through a
 * combo-page delegate keyed by the activity id. requestUserCustomization reuses the parent's
 * request and then resets the quantity from the cart product. parseCustomizeData reads
 * userCustomizationJson, so that JSON must already be filled for it to return anything but null.
 */
package app.delivery.product.customization

import androidx.lifecycle.SavedStateHandle
import app.util2.intOrZero
import app.delivery.api.group.DeliveryGroupApi
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import delivery.product.delegate.DeliveryComboPageDelegate
import app.delivery.cart.parse.parseAddInListWithSelectName
import app.delivery.product.repository.ProductRepository
import com.jaldara.cn.delivery.common.model.CustomizeData
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import org.json.JSONObject

class CalleVioCustomizationViewModel(
    activityId: String,
    product: CartProduct?,
    customizationConfig: CustomizationConfig,
    shoppingCartRepository: ShoppingCartSync,
    orderTimeRepository: ReserveSelector,
    productRepository: ProductRepository,
    cartRepository: CartRepository,
    modDataManager: DeliveryGroupApi,
    stateHandle: SavedStateHandle
) : ProductCustomizationViewModel(product, customizationConfig, productRepository, shoppingCartRepository, orderTimeRepository, cartRepository, modDataManager, stateHandle) {

    /**
     * Built on first access, using the activityId and modDataManager captured from the
     * constructor.
     */
    override val customizationRepository by lazy { DeliveryComboPageDelegate(activityId, modDataManager) }

    override suspend fun requestUserCustomization(customizeId: String): String? {
        // The quantity is reset only when the parent returns a customization. It takes the cart
        // product's qty, run through intOrZero.
        return super.requestUserCustomization(customizeId)?.apply {
            quantity.value = this@CalleVioCustomizationViewModel.cartProduct?.qty.intOrZero()
        }
    }

    // Returns null when ordering is disabled or a required key is missing
    fun parseCustomizeData(): CustomizeData? {
        var result: CustomizeData? = null
        // With no saved customization JSON this block is skipped and result stays null.
        userCustomizationJson?.let {
            val customizationInfo = JSONObject(it)
            // A missing is_order key counts as ordering on. The value is read as a string and then
            // parsed, so a non-numeric value throws NumberFormatException.
            var isOrder = 1
            if (customizationInfo.has("is_order")) {
                isOrder = customizationInfo.getString("is_order").toInt()
            }
            if (isOrder == 0) {
                // Only the ordering-off path resets isDirty. A missing key below returns null with
                // isDirty untouched.
                isDirty.value = false
                return null
            }
            // The keys are checked one inside the next, so the first absent key ends the chain
            // with no partial CustomizeData.
            if (customizationInfo.has("id")) {
                val customizeId = customizationInfo.getString("id")
                if (customizationInfo.has("spec_id")) {
                    val menuItemSpecId = customizationInfo.getString("spec_id")
                    if (customizationInfo.has("sku")) {
                        val menuItemSku = customizationInfo.getString("sku")
                        if (customizationInfo.has("spec_sku")) {
                            val specSku = customizationInfo.getString("spec_sku")
                            if (customizationInfo.has("qty")) {
                                // qty is parsed from a string in the same way as is_order, while
                                // total_price below is read with getInt.
                                val quantity = customizationInfo.getString("qty").toInt()
                                if (customizationInfo.has("categories")) {
                                    val jsonProducts = customizationInfo.getJSONObject("categories")
                                    if (customizationInfo.has("total_price")) {
                                        val totalPrice = customizationInfo.getInt("total_price")
                                        val addInList = jsonProducts.parseAddInListWithSelectName()
                                        // Unit price is total_price divided by quantity in integer
                                        // arithmetic, so 1000 and 3 give 333. A null inputText
                                        // becomes empty text.
                                        result = CustomizeData(customizeId, inputText.value ?: "", menuItemSpecId, menuItemSku, specSku, (totalPrice / quantity), quantity, isOrder, addInList)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Takes only the per-screen arguments. The repositories that the constructor also needs are
     * not part of this signature.
     */
    interface Factory {
        fun create(activityId: String, cartProduct: CartProduct?, customizationConfig: CustomizationConfig, handle: SavedStateHandle): CalleVioCustomizationViewModel
    }
}
