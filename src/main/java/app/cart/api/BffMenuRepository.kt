/*
 * Forwards the three menu requests unchanged to DeliveryApi, putting the locale string from the
 * MainApplication singleton first in each call. Nothing is stored or caught, so the API's result
 * or exception reaches the caller as is.
 */
package app.cart.api

import app.core.MainApplication
import app.delivery.api.group.DeliveryApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.ProductAddCartMenuRequest
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequest
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse

/** Bff-backed implementation of [MenuRepository]. */
class BffMenuRepository(
    private val bffApiService: DeliveryApi,
) : MenuRepository {
    override suspend fun getComboMenu(request: ComboMenuRequest): ResponseCommonData<DeliveryComboData> =
        bffApiService.getComboMenu(MainApplication.getInstance().getLocaleString(), request)

    override suspend fun addCartPromotion(request: AddCartPromotionRequest): ResponseCommonData<InexpensiveRedeemMenuResponse> =
        bffApiService.addCartPromotion(MainApplication.getInstance().getLocaleString(), request)

    /**
     * Routes to the API's addProductToCartMenu call rather than a method of the same name.
     */
    override suspend fun addProductToCart(request: ProductAddCartMenuRequest): ResponseCommonData<InexpensiveRedeemMenuResponse> =
        bffApiService.addProductToCartMenu(MainApplication.getInstance().getLocaleString(), request)
}
