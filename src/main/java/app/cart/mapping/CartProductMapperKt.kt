/*
 * Turns a product JSON object into a cart-add request or a customization result. Each converter
 * reads the same required fields and returns null as soon as one is missing, so a partial product
 * is never produced. Add-on extras come from toPickupAddExtras, which walks the nested categories
 * object and keeps only positive-quantity items from extra categories.
 */
package app.cart.mapping

import app.drarovan.ext.optIntOrNull
import app.drarovan.ext.optJSONObjectOrNull
import app.drarovan.ext.optStringOrNull
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.product.model.CustomizationResult
import com.jaldara.cn.mop.common.entry.PickupAddExtra
import com.jaldara.cn.mop.common.entry.ProductPromotion
import org.json.JSONObject

/**
 * Builds a cart-add request whose activity id and type come from the promotion (both null when
 * promotion is null), with addType as the request type.
 */
fun JSONObject.toCartAddProduct(
    promotion: ProductPromotion?,
    productsToRemove: List<Int>? = null,
    addType: Int? = null
): CartAddProduct? {
    val productId = this.optStringOrNull("id") ?: return null
    val specId = this.optStringOrNull("spec_id") ?: return null
    val sku = this.optStringOrNull("sku") ?: return null
    val specSku = this.optStringOrNull("spec_sku") ?: return null
    // qty is read as a string and then parsed, so "3" gives 3, while "3.0" or a missing key makes
    // the whole product null.
    val qty = this.optStringOrNull("qty")?.toIntOrNull() ?: return null
    val categories = this.optJSONObjectOrNull("categories") ?: return null
    val price = this.optIntOrNull("spec_price")

    // 遍历categories获取Extra
    val pickupAddExtras = categories.toPickupAddExtras()

    return CartAddProduct(
        activityId = promotion?.activityId,
        activityType = promotion?.type,
        type = addType,
        id = productId,
        sku = sku,
        specId = specId,
        specSku = specSku,
        addExtra = pickupAddExtras.map { it.convertToAddExtraModel() },
        qty = qty
    )
}

/**
 * Uses the same required fields as toCartAddProduct but takes no promotion or price. The extras
 * list is passed positionally as the last constructor argument.
 */
fun JSONObject.toCustomizationResult(): CustomizationResult? {
    val productId = this.optStringOrNull("id") ?: return null
    val specId = this.optStringOrNull("spec_id") ?: return null
    val sku = this.optStringOrNull("sku") ?: return null
    val specSku = this.optStringOrNull("spec_sku") ?: return null
    val qty = this.optStringOrNull("qty")?.toIntOrNull() ?: return null
    val categories = this.optJSONObjectOrNull("categories") ?: return null

    // 遍历categories获取Extra
    val pickupAddExtras = categories.toPickupAddExtras()

    return CustomizationResult(
        qty = qty,
        id = productId,
        specId = specId,
        sku = sku,
        specSku = specSku,
        pickupAddExtras.map { it.convertToAddExtraModel() }
    )
}

/**
 * Works like toCartAddProduct but also fills price from spec_price and totalPrice from
 * total_price.
 */
fun JSONObject.toCartAddProductWithPrice(
    promotion: ProductPromotion?,
    productsToRemove: List<Int>? = null,
    addType: Int? = null
): CartAddProduct? {
    val productId = this.optStringOrNull("id") ?: return null
    val specId = this.optStringOrNull("spec_id") ?: return null
    val sku = this.optStringOrNull("sku") ?: return null
    val specSku = this.optStringOrNull("spec_sku") ?: return null
    val qty = this.optStringOrNull("qty")?.toIntOrNull() ?: return null
    val categories = this.optJSONObjectOrNull("categories") ?: return null
    // A missing price falls back to 0 instead of nulling the product, so an item without
    // spec_price still converts with price 0.
    val unitPrice = this.optIntOrNull("spec_price") ?: 0
    val totalPrice = this.optIntOrNull("total_price") ?: 0
    // 遍历categories获取Extra
    val pickupAddExtras = categories.toPickupAddExtras()

    return CartAddProduct(
        activityId = promotion?.activityId,
        activityType = promotion?.type,
        type = addType,
        id = productId,
        sku = sku,
        specId = specId,
        specSku = specSku,
        addExtra = pickupAddExtras.map { it.convertToAddExtraModel() },
        qty = qty,
        price = unitPrice,
        totalPrice = totalPrice
    )
}

/**
 * Collects extras from every category value, and each value must itself be a JSON object or
 * getJSONObject throws. Example:
 * {"c1":{"is_extra":1,"category_items":[{"qty":2,"extra_id":"a","extra_sku":"b"},{"qty":0}]}}
 * yields one PickupAddExtra("a","b",qty=2), and the qty 0 item is dropped.
 */
fun JSONObject.toPickupAddExtras(): List<PickupAddExtra> {
    return this.keys().asSequence()
        .map {
            getJSONObject(it)
        }
        .filter {
            // The has() checks avoid missing-key exceptions, and categories where is_extra is 0 or
            // absent are skipped. A non-numeric is_extra still throws from getInt.
            it.has("is_extra") && it.getInt("is_extra") > 0
                    && it.has("category_items")
        }
        .flatMap {
            val categoryItems = it.getJSONArray("category_items")
            (0 until categoryItems.length()).map { index ->
                val item = categoryItems.getJSONObject(index)
                if (item.has("qty") && item.getInt("qty") > 0) {
                    // An item becomes an extra only when it has both extra_id and extra_sku. If
                    // either is missing, the chain yields null.
                    item.getInt("qty").takeIf { item.has("extra_id") }
                        ?.let { qty ->
                            item.getString("extra_id").takeIf { item.has("extra_sku") }
                                ?.let { extra_id ->
                                    item.getString("extra_sku")
                                        .takeIf { item.has("extra_sku") }
                                        ?.let { extra_sku ->
                                            PickupAddExtra(
                                                extra_id,
                                                extra_sku,
                                                qty = qty
                                            )
                                        }
                                }
                        }
                } else {
                    // Items with no qty or with qty of 0 or less map to null here and are removed
                    // by filterNotNull.
                    null
                }
            }
        }
        .filterNotNull()
        .toList()
}
