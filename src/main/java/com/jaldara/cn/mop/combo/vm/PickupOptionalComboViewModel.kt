/*
 * Loads one combo product's details for the optional-combo flow, passing the reserve type from
 * ReserveTimeSelector along with the store and combo ids.
 */
package com.jaldara.cn.mop.combo.vm

import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupProduct
import drarovan.combo.vm.BaseSrKitViewModel

class PickupOptionalComboViewModel(
  private val mopDataManager: MopDataManager,
  private val orderTimeRepository: ReserveTimeSelector
): BaseSrKitViewModel(){
  suspend fun fetchProduct(storeId: String, comboId: String, productId: String): ResponseCommonData<PickupProduct> = mopDataManager.fetchComboProductDetail(productId, comboId, storeId, orderTimeRepository.getReserveType())
}
