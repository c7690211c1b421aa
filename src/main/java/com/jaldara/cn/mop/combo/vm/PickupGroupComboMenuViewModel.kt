/*
 * Combo menu view model that loads combo product details through
 * MopDataManager.fetchComboProductDetail instead of the inherited loader.
 */
package com.jaldara.cn.mop.combo.vm

import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupProduct

class PickupGroupComboMenuViewModel(
    private val mopDataManager: MopDataManager,
    orderTimeRepository: ReserveTimeSelector
) : PickupComboMenuViewModel(mopDataManager, orderTimeRepository) {

    override suspend fun loadComboProducts(
        comboProductId: String,
        comboId: String,
        pickupServiceMethod: String
    ): ResponseCommonData<PickupProduct> {
        // Arguments go as service method, combo id, product id, with null last.
        return mopDataManager.fetchComboProductDetail(pickupServiceMethod, comboId, comboProductId, null)
    }
}
