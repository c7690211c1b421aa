package app.delivery.cart.product

import app.util2.intOrZero
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct

// Division that falls back to the total when the quantity is not positive.
fun safeDivide(totalPriceAlt: Int?, qtyAlt: Int?): Int {
    return if (qtyAlt.intOrZero() <= 0) {
        totalPriceAlt.intOrZero()
    } else {
        // Integer division truncates: a total of 1000 with qty 3 gives 333.
        totalPriceAlt.intOrZero() / qtyAlt.intOrZero()
    }
}

fun DeliveryAddProduct.withUnitPrice(): DeliveryAddProduct {
    // Builds a copy whose totalPrice holds the per-unit price derived from totalPrice and qty.
    return DeliveryAddProduct(
        id = id,
        specId = specId,
        sku = sku,
        specSku = specSku,
        qty = qty,
        type = type,
        price = price,
        addExtra = addExtra,
        totalPrice = safeDivide(totalPrice, qty)
    )
}
