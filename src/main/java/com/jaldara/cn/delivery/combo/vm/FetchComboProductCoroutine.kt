/*
 * Fetches detail for one product inside the current combo, using the view model's combo id, store
 * id and reservation badge.
 */
package com.jaldara.cn.delivery.combo.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryProduct

class FetchComboProductCoroutine(
    private val viewModel: DeliveryComboViewModel,
    private val productId: String
) {
    suspend operator fun invoke(): ResponseCommonData<DeliveryProduct> {
        // A missing combo or store becomes an empty id, so the request is still sent.
        val comboId = viewModel.comboData?.comboId ?: ""
        val storeId = viewModel.storeModel?.id ?: ""
        // Uses reserveBadge as the order type, whereas the menu fetch sends reserveType.
        val orderType = viewModel.orderTimeRepository.reserveBadge
        return viewModel.dataManager.getProductDetailAsync(productId, comboId, storeId, orderType)
    }
}
