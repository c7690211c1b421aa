/*
 * Builds packaging-fee rows for placed-order lines. Each priced plain line gives one row, and each
 * priced child of a combo or grouped line gives one row scaled by the parent quantity.
 */
package app.delivery.receipt.packaging

import app.util2.intOrZero
import com.jaldara.cn.delivery.common.model.DeliveryProductInOrder
import com.jaldara.cn.delivery.receipt.entry.PackagingFeeModel

fun DeliveryProductInOrder.toPackagingFee(qty: Int = 1) = PackagingFeeModel(
        name = name,
        qty = qty * (this.qty ?: 1),
        packagePrice = packagePrice,
        customization = customization()
)

fun List<DeliveryProductInOrder>.toPackagingFees(): List<PackagingFeeModel> {
    val fees = arrayListOf<PackagingFeeModel>()
    this.forEach { productInOrder ->
        when {
            // A null comboProducts or products list adds no row, and unpriced children are
            // filtered out before conversion.
            productInOrder.isCombo() -> {
                productInOrder.comboProducts
                        ?.filter { it.packagePrice.intOrZero() > 0 }
                        ?.forEach {
                            fees.add(it.toPackagingFee(productInOrder.qty ?: 1))
                        }
            }
            productInOrder.isProductAddCartGroup == true -> {
                productInOrder.products
                        ?.filter { it.packagePrice.intOrZero() > 0 }
                        ?.forEach {
                            fees.add(it.toPackagingFee(productInOrder.qty ?: 1))
                        }
            }
            // A plain line uses the default multiplier 1, so its row quantity is just its own qty,
            // or 1 when that is null.
            productInOrder.packagePrice.intOrZero() > 0 -> {
                fees.add(productInOrder.toPackagingFee())
            }
        }
    }
    return fees
}
