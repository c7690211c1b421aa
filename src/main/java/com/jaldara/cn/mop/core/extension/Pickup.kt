/*
 * Builds the pickup cart detail request and Google Analytics ecommerce Product objects from pickup
 * models. Each toGaProduct variant copies the id, name and quantity and sets a fixed price of 1.0.
 * Where the model carries a type, that type is mapped to a category. List-view models also record
 * their position.
 */
package com.jaldara.cn.mop.core.extension

import com.google.android.gms.analytics.ecommerce.Product
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.model.mop.PickupCartDetailRequest
import com.jaldara.cn.common.model.mop.PickupMenuProductModel
import com.jaldara.cn.common.model.mop.PickupProduct
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupProductInOrder
import com.jaldara.cn.core.data.DataManager

fun getPickupCartDetailRequest(dataManager: DataManager) = PickupCartDetailRequest(dataManager.getPickupStoreId())

// Product type 6 is a beverage
fun PickupProduct.toGaProduct(position: Int, qty: Int = 1, variant: String = "") =
    Product().setId(id).setName(name).setPrice(1.0).setQuantity(qty).setPosition(position).setCategory(
        if (type == 6) "Beverages" else "Food"
    )

fun ProductInOrder.toGaProduct(type: Int = 6, variant: String = "") =
    Product().setId(id).setPrice(1.0).setName(name).setQuantity(qty)

/**
 * A null qty is reported as 1, so the impression always carries a quantity.
 */
fun PickupProductInOrder.toGaImpressionProduct(position: Int, type: Int = 6, variant: String = "") =
    Product().setId(id).setPrice(1.0).setName(name).setQuantity(qty ?: 1).setPosition(position)

fun PickupProductInCart.toGaProduct(variant: String = "") = Product().setId(id).setName(name).setPrice(1.0).setQuantity(qty).setCategory(
    if (type == 6) "Beverages" else "Food"
)

/**
 * Menu products always report a quantity of 1, whatever the model holds.
 */
fun PickupMenuProductModel.toGaProduct(position: Int, variant: String = "") =
    Product().setId(id).setName(name).setPrice(1.0).setQuantity(1).setPosition(position).setCategory(
        if (type == 6) "Beverages" else "Food"
    )
