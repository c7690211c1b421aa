/*
 * Builds a combo menu request from the view model's current store, combo, reservation type and SR
 * kit. It fetches that menu through the data manager when invoked.
 */
package com.jaldara.cn.delivery.combo.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest

class FetchComboMenuCoroutine(
    private val viewModel: DeliveryComboViewModel
) {
    suspend operator fun invoke(): ResponseCommonData<DeliveryComboData> {
        // A missing store or combo is sent as an empty id rather than stopping the request.
        val storeId = viewModel.storeModel?.id ?: ""
        val request = ComboMenuRequest(
            storeId,
            viewModel.comboData?.comboId ?: "",
            viewModel.orderTimeRepository.reserveType,
            viewModel.menuSrKit?.toSrKitOnMenuInfoRequest()
        )
        return viewModel.dataManager.getComboMenu(request)
    }
}
