package com.jaldara.cn.mop.combo.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupProduct

/**
 * Fetch combo product detail
 */
class FetchComboProduct(
    private val model: PickupComboViewModel,
    private val productId: String
): suspend () -> ResponseCommonData<PickupProduct> {

    override suspend operator fun invoke(): ResponseCommonData<PickupProduct> {
        // The combo id is sent as the channel, and as an empty string when comboData is null.
        return model.dataManager.fetchComboProductDetail(
            arbitraryProductId = productId,
            channel = model.comboData?.comboId.orEmpty(),
            storeId = model.storeId,
            count = null
        )
    }

}
