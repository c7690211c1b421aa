/*
 * Turns cart models into add, update and delete requests, each stamped with the pickup store id
 * read from DataManager at call time.
 */
package com.jaldara.cn.mop.core.extension

import com.jaldara.cn.common.model.mop.PickupAddExtra
import com.jaldara.cn.common.model.mop.PickupAddProduct
import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.PickupDeleteProductRequest
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupUpdateProductRequest
import com.jaldara.cn.core.data.DataManager

fun List<PickupAddProduct>.toAddProductRequest(dataManager: DataManager) =
    PickupAddProductRequest(dataManager.getPickupStoreId(), this)

/**
 * quantity, specId and addExtra default to null, while newSku and newSpecSku default to the item's
 * current sku and specSku, so a quantity-only update keeps the same variant.
 */
fun PickupProductInCart.toUpdateProductRequest(dataManager: DataManager, quantity: Int? = null, specId: String? = null,
                                               addExtra: List<PickupAddExtra>? = null, newSku: String = sku, newSpecSku: String = specSku) =
    PickupUpdateProductRequest(id, dataManager.getPickupStoreId(), specId, cartProductId, newSku, newSpecSku, quantity, addExtra)

/**
 * Deletion is keyed by cartProductId, not by the product id.
 */
fun PickupProductInCart.toDeleteProductRequest(dataManager: DataManager) =
    PickupDeleteProductRequest(dataManager.getPickupStoreId(), cartProductId)
