package com.jaldara.cn.delivery.combo.vm

import app.delivery.api.group.DeliveryGroupApi
import app.cart.api.ReserveSelector
import drarovan.combo.vm.BaseSrKitViewModel
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryProduct

class DeliveryOptionalComboMenuViewModel(
    private val orderTimeRepository: ReserveSelector,
    private val modDataManager: DeliveryGroupApi
) : BaseSrKitViewModel() {
    suspend fun fetchProduct(
        productId: String?,
        comboId: String?,
        storeId: String?
    ): ResponseCommonData<DeliveryProduct> {
        // The product detail request includes the reserve badge from orderTimeRepository. The
        // group combo flow passes null in this position.
        // Positional: the data manager passes them on as the combo detail's product, combo and store ids and type.
        return modDataManager.getProductDetailAsync(
            productId.orEmpty(),
            comboId.orEmpty(),
            storeId.orEmpty(),
            orderTimeRepository.reserveBadge
        )
    }
}
