/*
 * Runs after a store is picked for a product. It marks that product as the store's scroll target,
 * selects the store, tracks the keyword and opens the delivery entry.
 */
package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct
import com.jaldara.cn.delivery.store.ModStoreManagement

internal class StoreSelectedCallback(
    private val activity: DeliverySearchActivity,
    private val product: MenuSearchResultProduct
) : Function1<DeliveryStoreModel, Unit> {
    override fun invoke(deliveryStoreModel: DeliveryStoreModel) {
        // This is set before setSelectedStore, so the model that gets stored already carries the
        // target product id.
        deliveryStoreModel.targetProductIdOfNeedScroll = product.id
        ModStoreManagement.setSelectedStore(deliveryStoreModel)
        activity.trackSearchKeyword(activity.viewModel().keywordLiveData().value)
        activity.openDeliveryEntry(activity)
    }
}
