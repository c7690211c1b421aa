/*
 * Fetches a combo product's detail for pickup ordering. It passes the product, store and customer
 * ids to MopDataManager, together with the reserve type from ReserveTimeSelector.
 */
package com.jaldara.cn.mop.combo.vm

import drarovan.combo.vm.ComboTitleViewModel
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupProduct

open class PickupComboMenuViewModel(private val mopDataManager: MopDataManager,
                                   private val orderTimeRepository: ReserveTimeSelector
) : ComboTitleViewModel() {
    /**
     * The arguments are reordered for fetchComboProductDetail, which takes productId, storeId and
     * then customerId.
     */
    open suspend fun loadComboProducts(customerId: String,
                                          storeId: String,
                                          productId: String): ResponseCommonData<PickupProduct> =
            mopDataManager.fetchComboProductDetail(productId, storeId, customerId, orderTimeRepository.getReserveType())
}
