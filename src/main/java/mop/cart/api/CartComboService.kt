/*
 * Declares the suspend operations for combo menus and promotion cart additions that callers use
 * without depending on the API client.
 */
package mop.cart.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequest
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.common.entry.ProductAddCartMenuRequest

interface CartComboService {
    /**
     * Must be called from a coroutine; returns the server's wrapped combo data.
     */
    suspend fun fetchPickupCombo(request: ComboMenuRequest): ResponseCommonData<PickupComboData>
    suspend fun addCartPromotion(request: AddCartPromotionRequest): ResponseCommonData<InexpensiveRedeemMenuResponse>
    /**
     * Shares its response type with addCartPromotion.
     */
    suspend fun addProductToCart(request: ProductAddCartMenuRequest): ResponseCommonData<InexpensiveRedeemMenuResponse>
}
