/*
 * Posts a combo customization request for one product in a given store to the product repository.
 * The reserve type is read from the order time repository when the fetcher is invoked.
 */
package com.jaldara.cn.mop.search.vm

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody

internal class SpecialCustomizationFetcher(
    private val productId: String,
    private val activityId: String?,
    private val storeId: String,
    private val bffTags: List<Int>,
    private val viewModel: PickupSearchViewModel
) {

    suspend operator fun invoke() =
        viewModel.productRepository.postCombo(
            ComboCustomizationRequestBody(
                storeId = storeId,
                comboId = activityId ?: "",
                productId = productId,
                type = viewModel.orderTimeRepository.getReserveType(),
                city = PickupStoreManager.selectedStore.value?.city ?: "",
                bffTags = bffTags,
            )
        )
}
