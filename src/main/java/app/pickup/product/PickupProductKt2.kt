/*
 * Derives a per-unit price from a total and a quantity, and builds product copies carrying it.
 */
package app.pickup.product

import app.util2.intOrZero
import com.jaldara.cn.mop.common.entry.PickupAddProduct

/**
 * Integer division truncates, so 1000 over 3 gives 333; a quantity of zero or below returns the
 * total unchanged.
 */
fun unitPrice(totalPrice: Int?, qty: Int?): Int = if (qty.intOrZero() <= 0) totalPrice.intOrZero() else totalPrice.intOrZero() / qty.intOrZero()

// Copies the product, putting the per-unit price into totalPrice
fun PickupAddProduct.withUnitPrice(): PickupAddProduct = PickupAddProduct(this.id,this.specId,this.sku,this.specSku,this.qty,
    this.addExtra,
    type = this.type,
    price = this.price,
    totalPrice = unitPrice(this.totalPrice, this.qty)
)
