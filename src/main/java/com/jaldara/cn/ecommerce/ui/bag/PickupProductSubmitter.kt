/*
 * On confirmation, collects the pickup products to delete into a map from cart product id to menu
 * sku id, then sends the keys and values as parallel lists to the pickup bag view model.
 */
package com.jaldara.cn.ecommerce.ui.bag

import app.pay.dialog.AppAlertDialog
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.bag.adapter.PickupBagAdapter2

internal class PickupProductSubmitter(
    private val fragment: ECommerceBagFragment,
) : (AppAlertDialog) -> Unit {

    override fun invoke(dialog: AppAlertDialog) {
        val map = mutableMapOf<String, String>()
        CartManager.pickUpPreBodies.values.forEach {
            // Outside edit mode every pre-body is taken; in edit mode only those whose disable is
            // exactly false, so a null disable is skipped.
            if (!PickupBagAdapter2.isEditable) {
                // Null ids become empty-string keys, so several id-less entries merge into one.
                map[it.cartProductId ?: ""] = it.menuSkuId ?: ""
            } else if (it.disable == false) {
                map[it.cartProductId ?: ""] = it.menuSkuId ?: ""
            }
        }
        val res = fragment.pickupBagViewModel.mopCartDetailData.value
        res?.apply {
            // Invalid products are added only when their id is in pickupItemIds; a repeated id
            // overwrites the earlier sku.
            invalidProductList?.forEach { invalidItem ->
                invalidItem.products?.forEach { item ->
                    if (CartManager.pickupItemIds.contains(item.cartProductId)) {
                        map[item.cartProductId ?: ""] = item.menuSkuId ?: ""
                    }
                }
            }
            suspensionStoreProductList?.forEach { invalidItem ->
                invalidItem.products?.forEach { item ->
                    if (CartManager.pickupItemIds.contains(item.cartProductId)) {
                        map[item.cartProductId ?: ""] = item.menuSkuId ?: ""
                    }
                }
            }
        }
        // mutableMapOf keeps insertion order, so the key and value lists stay index-aligned.
        fragment.pickupBagViewModel.delCartData(map.keys.toList(), map.values.toList())
    }

}
