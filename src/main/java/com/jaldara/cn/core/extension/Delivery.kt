/*
 * Builds Google Analytics ecommerce Product objects from the app's delivery product models so
 * cart, order and menu items can be reported. Every builder copies id, name and quantity and sets
 * a fixed price of 1.0. Category comes from the model's type: 6 maps to "Beverages" and any other
 * value to "Food".
 */
package com.jaldara.cn.core.extension

import com.google.android.gms.analytics.ecommerce.Product as GaProduct
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.realm.DeliveryMenuProductModel

/**
 * Example: type 6 at list position 3 gives category "Beverages" and position 3; type 2 gives
 * "Food". Quantity defaults to 1.
 */
fun Product.toGaProduct(position: Int, qty: Int = 1, variant: String = ""): GaProduct {
    val prod = GaProduct().setId(id).setName(name).setPrice(1.0).setQuantity(qty)
    return prod.setPosition(position).setCategory(if (type == 6) "Beverages" else "Food")
}

/**
 * Unlike the other builders, this one sets neither position nor category.
 */
fun ProductInOrder.toGaProduct(type: Int = 6, variant: String = ""): GaProduct {
    return GaProduct().setId(id).setPrice(1.0).setName(name).setQuantity(qty)
}

/**
 * Same fields as ProductInOrder.toGaProduct plus the list position, and still no category.
 */
fun ProductInOrder.toGaImpressionProduct(position: Int, type: Int = 6, variant: String = ""): GaProduct {
    val prod = GaProduct().setId(id).setPrice(1.0).setName(name).setQuantity(qty)
    return prod.setPosition(position)
}

fun ProductInCart.toGaProduct(variant: String = ""): GaProduct {
    return GaProduct().setId(id).setName(name).setPrice(1.0).setQuantity(qty).setCategory(if (type == 6) "Beverages" else "Food")
}

fun DeliveryMenuProductModel.toGaProduct(position: Int, variant: String = ""): GaProduct {
    // Quantity is always 1 here, whatever the menu item.
    val prod = GaProduct().setId(id).setName(name).setPrice(1.0).setQuantity(1)
    return prod.setPosition(position).setCategory(if (type == 6) "Beverages" else "Food")
}
