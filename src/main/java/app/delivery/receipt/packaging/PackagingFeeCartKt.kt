/*
 * Builds receipt packaging-fee rows from cart lines. Combo and grouped lines expand into their
 * priced child products, scaled by the parent quantity. A plain line yields its own row if it is
 * priced.
 */
package app.delivery.receipt.packaging

import app.util2.intOrZero
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.delivery.receipt.entry.PackagingFeeModel

/**
 * Quantity is the multiplier times the item's own qty, with null counting as 1; a child of qty 2
 * in a parent of qty 3 gives 6.
 */
fun DeliveryProductInCart.toPackagingFee(qty: Int = 1) = PackagingFeeModel(
        name = name,
        qty = qty * (this.qty ?: 1),
        packagePrice = packagePrice,
        customization = customization()
)

fun List<DeliveryProductInCart>.toPackagingFees(): List<PackagingFeeModel> {
    val fees = arrayListOf<PackagingFeeModel>()
    this.forEach { productInCart ->
        when {
            // Combo is checked first, so an expanded parent's own packagePrice is never read.
            productInCart.isCombo() -> {
                productInCart.comboProducts
                        ?.filter { it.packagePrice.intOrZero() > 0 }
                        ?.forEach {
                            fees.add(it.toPackagingFee(productInCart.qty ?: 1))
                        }
            }
            productInCart.isProductAddCartGroup == true -> {
                productInCart.products
                        ?.filter { it.packagePrice.intOrZero() > 0 }
                        ?.forEach {
                            fees.add(it.toPackagingFee(productInCart.qty ?: 1))
                        }
            }
            productInCart.packagePrice.intOrZero() > 0 -> {
                fees.add(productInCart.toPackagingFee())
            }
        }
    }
    return fees
}
