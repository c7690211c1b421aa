/*
 * Turns a combo selection, a list of DeliveryComboCartProduct, into request models for adding or
 * updating a combo in the cart, built either as DeliveryAddComboProduct or as CartAddProduct. Each
 * list converter returns an empty list when the combo data is null. Otherwise it returns one
 * element that wraps every picked product under a fresh random UUID with a quantity of 1, unless
 * an old cart product supplies the quantity. The update-aware variants use an entry's update body
 * when there is one and fall back to the first product of its add body; entries with neither are
 * dropped by mapNotNull. The copy helpers rebuild products and their extras field by field, and
 * the last helper totals quantities per id for one tab.
 */
package delivery.cart.combo

import app.combo.adapter.ComboSelectionItem
import app.util2.intOrZero
import com.jaldara.cn.delivery.combo.model.DeliveryComboCartProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddComboProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddExtra
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import java.util.UUID

/**
 * Only the first product of each entry's add body is used, and isOptional is taken from the entry.
 * The apply block changes the new object that copyAddProduct builds, not the entry's own product.
 */
fun List<DeliveryComboCartProduct>.toAddComboProducts(data: DeliveryComboData?): List<DeliveryAddComboProduct> {
    // With null combo data the caller gets an empty list rather than a combo with blank ids.
    data ?: return mutableListOf()
    return mutableListOf(
        DeliveryAddComboProduct(
            UUID.randomUUID().toString(),
            1,
            data.comboId.orEmpty(),
            data.groupName.orEmpty(),
            "",
            products = this.mapNotNull {
                it.addProductBody?.products?.firstOrNull()?.copyAddProduct()?.apply {
                    isOptional = it.isOptional
                }
            }
        )
    )
}

fun List<DeliveryComboCartProduct>.toAddComboProductsWithUpdates(data: DeliveryComboData?): List<DeliveryAddComboProduct> {
    data ?: return mutableListOf()

    // The same id is used in both the first and the fifth position.
    val comboUuid = UUID.randomUUID().toString()
    return mutableListOf(
        DeliveryAddComboProduct(
            comboUuid,
            1,
            data.comboId.orEmpty(),
            data.groupName.orEmpty(),
            comboUuid,
            products = this.mapNotNull {
                // When an entry has an update body, that body takes priority and the add body is
                // ignored for that entry.
                if (it.updateProductBody != null) {
                    it.updateProductBody?.toDeliveryAddToCart()?.apply {
                        isOptional = it.isOptional
                    }
                } else {
                    it.addProductBody?.products?.firstOrNull()?.copyAddProduct()?.apply {
                        isOptional = it.isOptional
                    }
                }
            }
        )
    )
}

/**
 * In both branches totalPrice is overwritten with the entry's price. On the add path this replaces
 * the totalPrice that copyAddProductWithPrice copied.
 */
fun List<DeliveryComboCartProduct>.toAddComboProductsWithPrice(data: DeliveryComboData?): List<DeliveryAddComboProduct> {
    data ?: return mutableListOf()
    return mutableListOf(
        DeliveryAddComboProduct(
            UUID.randomUUID().toString(),
            1,
            data.comboId.orEmpty(),
            data.groupName.orEmpty(),
            "",
            products = this.mapNotNull {
                if (it.updateProductBody != null) {
                    it.updateProductBody?.toDeliveryAddToCartWithPrice()?.apply {
                        isOptional = it.isOptional
                        totalPrice = it.price
                    }
                } else {
                    it.addProductBody?.products?.firstOrNull()?.copyAddProductWithPrice()?.apply {
                        isOptional = it.isOptional
                        totalPrice = it.price
                    }
                }
            }
        )
    )
}

/**
 * Null id, sku and specSku become empty strings, qty passes through intOrZero, and a null addExtra
 * becomes an empty list, so the result never carries those nulls.
 */
fun CartProduct.toDeliveryAddProduct(): DeliveryAddProduct {
    return DeliveryAddProduct(
        id = this.id.orEmpty(),
        specId = this.specId,
        sku = this.sku.orEmpty(),
        specSku = this.specSku.orEmpty(),
        qty = this.qty.intOrZero(),
        price = this.price,
        totalPrice = this.totalPrice,
        addExtra = this.addExtra?.map {
            DeliveryAddExtra(
                id = it.id,
                extraSku = it.extraSku,
                qty = it.qty
            )
        }.orEmpty()
    )
}

/**
 * Copies everything except price and totalPrice, which take whatever defaults the constructor
 * declares. The extras list is rebuilt with new DeliveryAddExtra objects.
 */
fun DeliveryAddProduct.copyAddProduct(): DeliveryAddProduct {
    return DeliveryAddProduct(
        id = this.id,
        specId = this.specId,
        sku = this.sku,
        specSku = this.specSku,
        qty = this.qty,
        addExtra = this.addExtra?.map {
            DeliveryAddExtra(
                id = it.id,
                extraSku = it.extraSku,
                qty = it.qty
            )
        }.orEmpty()
    )
}

/**
 * Same as copyAddProduct, but it also carries price and totalPrice.
 */
fun DeliveryAddProduct.copyAddProductWithPrice(): DeliveryAddProduct {
    return DeliveryAddProduct(
        id = this.id,
        specId = this.specId,
        sku = this.sku,
        specSku = this.specSku,
        qty = this.qty,
        price = this.price,
        totalPrice = this.totalPrice,
        addExtra = this.addExtra?.map {
            DeliveryAddExtra(
                id = it.id,
                extraSku = it.extraSku,
                qty = it.qty
            )
        }.orEmpty()
    )
}

/**
 * Both the combo and each child are typed COMBO2_0. The combo quantity is fixed at 1, and each
 * child gets its isOptional from its entry.
 */
fun List<DeliveryComboCartProduct>.toCartAddProducts(data: DeliveryComboData?): List<CartAddProduct> {
    data ?: return mutableListOf()

    val comboUuid = UUID.randomUUID().toString()
    return mutableListOf(
        CartAddProduct(
            uuid = comboUuid,
            comboId = data.comboId.orEmpty(),
            type = CartProduct.ProductType.COMBO2_0.type,
            qty = 1,
            groupName = data.groupName.orEmpty(),
            addProductComb = this.mapNotNull {
                it.addProductBody?.products?.firstOrNull()?.convertToCartAddProduct(
                    type = CartProduct.ProductType.COMBO2_0.type,
                    isOptional = it.isOptional
                )
            }
        )
    )
}

fun List<DeliveryComboCartProduct>.toCartAddProductsForUpdate(data: DeliveryComboData?, oldComboProduct: CartProduct?): List<CartAddProduct> {
    data ?: return mutableListOf()

    val comboUuid = UUID.randomUUID().toString()
    return mutableListOf(
        CartAddProduct(
            cartProductId = oldComboProduct?.cartProductId ?: comboUuid,
            uuid = comboUuid,
            comboId = data.comboId.orEmpty(),
            type = CartProduct.ProductType.COMBO2_0.type,
            qty = oldComboProduct?.qty ?: 1,
            groupName = data.groupName.orEmpty(),
            addProductComb = this.mapNotNull {
                if (it.updateProductBody != null) {
                    it.updateProductBody?.convertToCartAddProduct(
                        type = CartProduct.ProductType.COMBO2_0.type,
                        isOptional = it.isOptional
                    )
                } else {
                    it.addProductBody?.products?.firstOrNull()?.convertToCartAddProduct(
                        type = CartProduct.ProductType.COMBO2_0.type,
                        isOptional = it.isOptional
                    )
                }
            }
        )
    )
}

// Sums the quantities of the products of one tab, grouped by product id.
fun Map<Int, List<DeliveryComboCartProduct>>.groupQuantitiesById(tabNo: Int): List<ComboSelectionItem>? {
    // Returns null when the tab has no entry. groupBy keeps the order in which ids are first seen,
    // so entries A(1), B(2), A(3) give [A→4, B→2].
    return this[tabNo]?.groupBy { it.id }?.map { entry ->
        ComboSelectionItem(entry.key, entry.value.sumBy { it.qty })
    }
}
