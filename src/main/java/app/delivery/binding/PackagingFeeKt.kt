/*
 * Turns cart products into packaging-fee rows, keeping only items whose package price converts
 * through intOrZero to more than zero. Combo-like products add one row per priced sub product
 * instead of a row for themselves.
 */
package app.delivery.binding

import app.util2.intOrZero
import com.jaldara.cn.delivery.receipt.entry.PackagingFeeModel
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * Quantity is the item's qty (1 when null) times qtyScale, so a sub product with qty 2 inside a
 * combo of qty 3 gives a row with quantity 6.
 */
fun CartProduct.toPackagingFee(qtyScale: Int = 1) = PackagingFeeModel(
    name,
    (qty ?: 1) * qtyScale,
    packagePrice,
    specAttr
)

fun List<CartProduct>.toPackagingFees() = mutableListOf<PackagingFeeModel>().apply {
    this@toPackagingFees.forEach { product ->
        if (product.isFixedPriceCombo || product.isCombo || product.isCalleVio || product.isInexpensiveGroupProduct) {
            // Combo-like products charge packaging per sub product, scaled by the combo quantity
            product.subProducts?.filter { it.packagePrice?.intOrZero() ?: 0 > 0 }
                ?.forEach { add(it.toPackagingFee(product.qty ?: 1)) }
        } else {
            // A plain product with a null price, or a price that converts to 0, adds no row.
            if (product.packagePrice?.intOrZero() ?: 0 > 0) {
                add(product.toPackagingFee())
            }
        }
    }
}
