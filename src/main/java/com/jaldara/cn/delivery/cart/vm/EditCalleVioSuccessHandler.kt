/*
 * Success callback for the calleVio edit. It copies data from the cart line into the response
 * before handing the response to onSuccess. comboId falls back to the line's activityId only when
 * the server left it null or blank, the quantity defaults to zero, and oldGroupId takes the line's
 * cartProductId.
 */
package com.jaldara.cn.delivery.cart.vm

import ui.extensions.orZero
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class EditCalleVioSuccessHandler (
    private val product: CartProduct,
    private val onSuccess: (DeliveryCalleVioMenuDetailResponse) -> Unit
) : (String, DeliveryCalleVioMenuDetailResponse) -> Unit {

    override fun invoke(name: String, data: DeliveryCalleVioMenuDetailResponse) {
        if (data.comboId.isNullOrBlank()) {
            data.comboId = product.activityId.orEmpty()
        }
        data.calleVioQty = product.qty.orZero()
        data.oldGroupId = product.cartProductId
        onSuccess(data)
    }
}
