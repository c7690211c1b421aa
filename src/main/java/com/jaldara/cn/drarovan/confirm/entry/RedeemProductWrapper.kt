/*
 * Tracks the redeem items chosen for one activity product and exposes them as a list through
 * products(). The customizable form keeps a list of entries, each with its count in groupQty. The
 * plain form holds at most one entry and returns an empty list unless that entry's count is above
 * zero.
 */
package com.jaldara.cn.drarovan.confirm.entry

import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.model.extension.newInexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.confirm.entry.response.ActivityProduct

sealed class RedeemProductWrapper(val product: ActivityProduct) {
    abstract fun products(): List<InexpensiveRedeemAddProduct>
    class WithCustomizeWrapper(product: ActivityProduct) : RedeemProductWrapper(product) {
        val products = mutableListOf<InexpensiveRedeemAddProduct>()

        override fun products(): List<InexpensiveRedeemAddProduct> = products

        fun addProduct(customization: String?, product: CartAddProductWrapper) {
            // Each call appends a new entry and does not merge it with an existing one.
            products.add(product.newInexpensiveRedeemAddProduct(customization))
        }

        fun addSameProduct(index: Int) {
            products.getOrNull(index)?.apply {
                groupQty = groupQty?.plus(1)
            }
        }

        fun removeProduct(index: Int) {
            val product = products.getOrNull(index) ?: return
            val groupQty = product.groupQty!!
            // For example, a groupQty of 3 becomes 2, while at 1 the entry is removed, which
            // shifts the indexes of later entries down by one.
            if (groupQty <= 1) {
                products.remove(product)
            } else {
                product.groupQty = groupQty - 1
            }
        }
    }

    class WithoutCustomizeWrapper(product: ActivityProduct) : RedeemProductWrapper(product) {
        var inexpensiveRedeemAddProduct: InexpensiveRedeemAddProduct? = null
        fun addProduct() {
            // This does nothing until inexpensiveRedeemAddProduct has been assigned, so the first
            // entry must be set from outside.
            inexpensiveRedeemAddProduct?.apply {
                groupQty = groupQty?.plus(1)
            }
        }

        fun removeProduct() {
            inexpensiveRedeemAddProduct?.apply {
                groupQty = groupQty?.minus(1)
                // Once the count drops below 1 the entry is cleared, so qty() then reports 0.
                if (groupQty!! < 1) {
                    groupQty = 0
                    inexpensiveRedeemAddProduct = null
                }
            }
        }

        fun qty() = inexpensiveRedeemAddProduct?.groupQty ?: 0

        override fun products(): List<InexpensiveRedeemAddProduct> {
            inexpensiveRedeemAddProduct?.let {
                if (it.groupQty.intOrZero() > 0) {
                    return mutableListOf(it)
                }
            }
            return mutableListOf()
        }
    }
}
