/*
 * Fetches the pickup store list for one store id, converting the coordinates to strings for the
 * view model's request builder.
 */
package com.jaldara.cn.mop.search.vm

internal class StoreByIdFetcher(
    private val storeId: String,
    private val viewModel: PickupSearchViewModel,
    private val latitude: Double,
    private val longitude: Double,
) {

    suspend operator fun invoke() = viewModel.storeRepository.fetchPickupStoreList(
        viewModel.createPickupStoreRequest(storeId, latitude.toString(), longitude.toString())
    )
}
