/*
 * Fetches combo menu detail as a suspend function object, building the request at call time from
 * the view model's current store id, combo id, reserve type and sr-kit.
 */
package com.jaldara.cn.mop.combo.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.mop.common.entry.PickupComboData

/**
 * Fetch combo menu detail
 */
class FetchComboMenu(
    private val model: PickupComboViewModel,
): suspend () -> ResponseCommonData<PickupComboData> {

    override suspend operator fun invoke(): ResponseCommonData<PickupComboData> {
        return model.dataManager.getComboMenu(
            ComboMenuRequest(
                storeId = model.storeId,
                comboId = model.comboData?.comboId.orEmpty(),
                type = model.orderTimeRepository.resolveReserveType(),
                srKitInfo = model.menuSrKit?.toSrKitOnMenuInfoRequest()
            )
        )
    }

}
