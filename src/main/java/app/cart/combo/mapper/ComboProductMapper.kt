/*
 * Converts between combo cart items, pickup product entries and cart entries. sumQtyById folds one
 * group's items into per-id totals, and buildComboProducts wraps copies of each item's first
 * request product into a single combo group with a fresh id. toCartAddProduct and
 * toPickupAddProduct translate single products between the pickup and cart shapes, filling nulls
 * with defaults. copyProduct gives buildComboProducts a new object to set fields on, so the item's
 * own request product keeps its values.
 */
package app.cart.combo.mapper

import app.cart.combo.model.ComboCartItem
import app.combo.adapter.ComboSelectionItem
import app.ui.text.orZero
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.mop.common.entry.PickupAddExtra
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.common.entry.PickupComboProducts
import java.util.UUID

/**
 * Returns null when groupIndex has no entry; otherwise ids keep first-appearance order, e.g.
 * (A,1),(B,2),(A,3) gives A with count 4 then B with count 2.
 */
internal fun Map<Int, List<ComboCartItem>>.sumQtyById(groupIndex: Int): List<ComboSelectionItem>? = this[groupIndex]
    ?.groupBy { it.id }
    ?.map { (id, items) -> ComboSelectionItem(id = id, count = items.sumOf { it.qty }) }

internal fun List<ComboCartItem>.buildComboProducts(
    comboProductGroup: PickupComboData?,
    oldGroupId: String,
): List<PickupComboProducts> {
    // A missing combo definition yields an empty list rather than a group without name or comboId.
    val comboGroup = comboProductGroup ?: return arrayListOf()
    // Items whose request has no products are dropped, and only the first product of each request
    // is used.
    val entries = mapNotNull { item ->
        item.addProductRequest.products.firstOrNull()?.let { product ->
            product.copyProduct().also { copied ->
                copied.isOptional = item.isOptional
                // totalPrice takes the item's price, which ComboCartItem treats as a per-unit
                // amount since its priceString multiplies it by qty.
                copied.totalPrice = item.price
            }
        }
    }
    // Exactly one group is returned, with groupQty 1 and a new random groupId per call; oldGroupId
    // carries the caller's previous id alongside it.
    return listOf(
        PickupComboProducts(
            groupId = UUID.randomUUID().toString(),
            groupName = comboGroup.groupName,
            groupQty = 1,
            oldGroupId = oldGroupId,
            comboId = comboGroup.comboId,
            products = entries,
        )
    )
}

/**
 * Non-null displayName and type replace the product's own; each call generates a new
 * cartProductId, so converting the same product twice gives two distinct cart entries.
 */
internal fun PickupAddProduct.toCartAddProduct(
    displayName: String?,
    type: Int?,
): CartAddProduct {
    return CartAddProduct(
        cartProductId = UUID.randomUUID().toString(),
        activityId = activityId,
        activityType = productPromotion?.type,
        activityName = activityName,
        bffTags = bffTags,
        id = id,
        name = displayName ?: name,
        sku = sku,
        specId = specId,
        specSku = specSku,
        qty = qty,
        addExtra = addExtra?.map { it.convertToAddExtraModel() },
        type = type ?: this.type,
    )
}

/**
 * Null id, sku and specSku become empty strings, a null qty becomes 1, a null extras list becomes
 * empty, and each extra's qty goes through orZero.
 */
internal fun CartProduct.toPickupAddProduct(): PickupAddProduct {
    return PickupAddProduct(
        id = id.orEmpty(),
        specId = specId,
        sku = sku.orEmpty(),
        specSku = specSku.orEmpty(),
        qty = qty ?: 1,
        addExtra = addExtra?.map { extra ->
            PickupAddExtra(
                id = extra.id.orEmpty(),
                extraSku = extra.extraSku.orEmpty(),
                qty = extra.qty.orZero(),
            )
        } ?: listOf(),
        price = price,
        totalPrice = totalPrice,
    )
}

/**
 * Only these fields are passed to the constructor, and addExtra is the same list reference as the
 * source's.
 */
internal fun PickupAddProduct.copyProduct(): PickupAddProduct = PickupAddProduct(
    id = id,
    specId = specId,
    sku = sku,
    specSku = specSku,
    qty = qty,
    addExtra = addExtra,
    price = price,
    totalPrice = totalPrice,
)
