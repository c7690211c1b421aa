/*
 * Reloads one pickup product's detail for the given store and optional activity id through the
 * view model's data manager.
 */
package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceStore

suspend fun refreshDetailResult(model: ECommercePickupBagViewModel, id: String, store: ECommerceStore, activityId: String?): ResponseCommonData<ECommercePickupProduct> {
    // Only store.id is read from the store, and the type argument is always the same fixed value.
    return ECommercePickupBagViewModel.dataManagerOf(model)
            .getPickupProduct(id, type = "3", storeId = store.id, activityId = activityId)
}
