/*
 * Coffee-card variant of the pickup customization view model that rebuilds a cart product from a
 * JSON string. refreshCustomization reads the JSON held in customJsonLiveData only when
 * coffee-card mode is on. parseAddProduct turns that JSON into a PickupAddProduct, taking the
 * name, image and promotion from the base class's current LiveData values. The resulting product
 * is published through addProductLiveData. The cart and badge flags are fixed to false, and city
 * is fixed to null.
 */
package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.drarovan.ext.optJSONObjectOrNull
import app.drarovan.ext.optStringOrNull
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.cart.mapping.toPickupAddExtras
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.theme.ThemeRepository
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.services.startup.ThemeEntity
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class PickupCoffeeCardProductCustomizationViewModel @Inject constructor(
    mopDataManager: MopDataManager,
    plasterer: ThemeRepository,
    orderTimeRepository: ReserveTimeSelector,
    shoppingCartRepository: ShoppingCartRepository,
    cartRepository: ShoppingCartService,
    stateHandle: SavedStateHandle
) : PickupProductCustomizationViewModel(
    mopDataManager,
    plasterer,
    orderTimeRepository,
    shoppingCartRepository,
    cartRepository,
    stateHandle
) {
    override val suggestion1 = MutableLiveData<ThemeEntity>()
    override val city: String? = null
    override val isCartEnabled = false

    override val isBadgeVisible: Boolean = false

    override val title = MutableLiveData<String>()

    /** 由参数 JSON 解析出的加购商品 */
    private val addProductLiveData = MutableLiveData<PickupAddProduct>()

    /**
     * Returns the mutable holder itself, so callers can set the value as well as observe it.
     */
    fun getAddProductLiveData(): MutableLiveData<PickupAddProduct> {
        return addProductLiveData
    }

    override fun refreshCustomization() {
        // The product is restored only when isSelected (coffee card mode) is exactly true. Null
        // counts as false.
        if (isSelected.value != true) {
            return
        }
        val json = customJsonLiveData.value ?: return
        try {
            // is_order 为 0 时不解析商品
            val isOrder = JSONObject(json).optStringOrNull("is_order")?.toIntOrNull()
            // Example: "is_order":"0" clears isDirty and stops here; "1", a non-numeric value or a
            // missing key all fall through to parsing.
            if (isOrder != null && isOrder == 0) {
                isDirty.value = false
                return
            }
            val addProduct = parseAddProduct(json)
            // A null result, caused by any missing required field, leaves the previous product in
            // place. A thrown JSON error lands in the empty catch and has the same effect.
            addProduct?.let { addProductLiveData.value = it }
        } catch (ignore: Throwable) {
        }
    }

    @Throws(JSONException::class)
    fun parseAddProduct(json: String): PickupAddProduct? {
        val jsonObject = JSONObject(json)
        val id = jsonObject.optStringOrNull("id") ?: return null
        val specId = jsonObject.optStringOrNull("spec_id") ?: return null
        val sku = jsonObject.optStringOrNull("sku") ?: return null
        val specSKU = jsonObject.optStringOrNull("spec_sku") ?: return null
        // qty must be an integer string: "2" gives 2, while "2.5" or "two" makes the whole parse
        // return null.
        val qtyStr = jsonObject.optStringOrNull("qty")?.toIntOrNull() ?: return null
        val categories = jsonObject.optJSONObjectOrNull("categories") ?: return null
        val specificationsStr = jsonObject.optStringOrNull("specificationsStr")
        // Unlike the required fields, a missing or non-integer total_price only leaves totalPrice
        // null and does not stop the parse.
        val totalPriceStr = jsonObject.optStringOrNull("total_price")?.toIntOrNull()
        val customizationArguments = productCache.value
        return PickupAddProduct(
            id = id,
            specId = specId,
            sku = sku,
            specSku = specSKU,
            qty = qtyStr,
            addExtra = categories.toPickupAddExtras(),
            productPromotion = customizationArguments?.productPromotion,
            defaultImage = customizationImage.value,
            totalPrice = totalPriceStr,
            name = productCustomizationData.value?.name,
            specAttr = specificationsStr,
        )
    }
}
