/*
 * Converts a cart request product into a PickupAddProduct. Nullable id, sku and specSku become
 * empty strings, and qty goes through intOrZero. Each add-extra is mapped with toPickupAddExtra.
 * The activity id and type are also wrapped in a ProductPromotion, while the remaining fields pass
 * through unchanged.
 */
package app.pickup.cart.convert

import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.ProductPromotion

internal fun CartAddProduct.toPickupAddProduct(): PickupAddProduct {
    val pid = this.id ?: ""
    val sid = this.specId
    val sku = this.sku ?: ""
    val specSku = this.specSku ?: ""
    val qty = this.qty.intOrZero()

    // A null addExtra list stays null rather than becoming an empty list.
    val addExtra = this.addExtra?.map { it.toPickupAddExtra() }

    val promotion = ProductPromotion(activityId = this.activityId, type = this.activityType)

    return PickupAddProduct(
            id = pid,
            specId = sid,
            sku = sku,
            specSku = specSku,
            qty = qty,
            addExtra = addExtra,
            productPromotion = promotion,

            name = this.name,
            type = this.type,
            isOptional = this.isOptional,
            activityId = this.activityId,
            activityName = this.activityName,
            bffTags = this.bffTags,
            price = this.price,
            totalPrice = this.totalPrice

    )
}
