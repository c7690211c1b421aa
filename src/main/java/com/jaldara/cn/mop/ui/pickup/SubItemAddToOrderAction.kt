/*
 * Runs when a product row's add action fires and picks one outcome: a shelf notice, a stock
 * notice, the customization dialog, or adding one unit straight to the order. The checks run in
 * order: outOfShelf first, then available, then hasCustomize.
 */
package com.jaldara.cn.mop.ui.pickup

import android.app.Activity

import com.jaldara.cn.common.model.mop.PickupAddProduct
import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.PickupMenuProductModel
import com.jaldara.cn.mop.PickupCodeUtil
import com.jaldara.cn.mop.ui.PickupCustomizationFragment

internal class SubItemAddToOrderAction(private val model: PickupMenuProductModel, private val productModelId: String, private val adapter: PickupMenuCategoryAdapter, private val viewHolder: PickupMenuCategoryAdapter.SubViewHolder, private val position: Int): () -> Unit {
    override fun invoke() {
        handleClick()
    }

    fun handleClick(): Unit {
        // When outOfShelf() returns false, the shelf notice is shown and nothing else runs.
        if (!model.outOfShelf()) {
            PickupCodeUtil.handleOutOfShelf(adapter.mActivity as Activity)
        } else {
            // Reached only when outOfShelf() is true. A product that is not available gets the
            // out-of-stock notice instead of being added.
            if (!model.available()) {
                PickupCodeUtil.handleOutOfStock(adapter.mActivity as Activity)
            } else {
                val hasCustomize = model.hasCustomize
                // A null hasCustomize is handled the same as false, so the product is added
                // directly.
                if (hasCustomize != null) {
                    if (hasCustomize) {
                        PickupCustomizationFragment.newInstance(model.name, productModelId, model.isFavorite()).show(adapter.mActivity.getSupportFragmentManager(), "PickupCustomizationFragment")
                    } else {
                        // Adds one unit with no options. The model id and the product code are
                        // each used for both of their paired fields, and the request goes to the
                        // data manager's current pickup store.
                        val list: List<PickupAddProduct> = listOf(PickupAddProduct(model.id, model.id, model.productCode, model.productCode, 1, null))
                        adapter.mActivity.vm.addToOrder(PickupAddProductRequest(adapter.mDataManager.pickupStoreId, list), model)
                    }
                } else {
                    val list: List<PickupAddProduct> = listOf(PickupAddProduct(model.id, model.id, model.productCode, model.productCode, 1, null))
                    adapter.mActivity.vm.addToOrder(PickupAddProductRequest(adapter.mDataManager.pickupStoreId, list), model)
                }

            }

        }
    }
}
