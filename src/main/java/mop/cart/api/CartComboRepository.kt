/*
 * Forwards the combo-menu and promotion requests to the injected API client, passing the app's
 * current locale string first and casting each result to the response type the interface declares.
 * The locale is read from the application instance on every call.
 */
package mop.cart.api

import app.core.MainApplication
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequest
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.mop.common.entry.ProductAddCartMenuRequest
import app.mop.confirm.errors.ApiClientHolder as MopApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse
import com.jaldara.cn.mop.common.entry.PickupComboData

class CartComboRepository(
    private val mopApiService: MopApi
) : CartComboService {
    /**
     * Returns combo menu data for the request; a locale change takes effect on the next call.
     */
    override suspend fun fetchPickupCombo(request: ComboMenuRequest) =
        mopApiService.getComboMenu(MainApplication.instance.getLocaleString(), request) as ResponseCommonData<PickupComboData>

    /**
     * Uses the same response type as addProductToCart.
     */
    override suspend fun addCartPromotion(request: AddCartPromotionRequest) =
        mopApiService.addCartPromotion(MainApplication.instance.getLocaleString(), request) as ResponseCommonData<InexpensiveRedeemMenuResponse>

    override suspend fun addProductToCart(request: ProductAddCartMenuRequest) =
        mopApiService.addProductToCart(MainApplication.instance.getLocaleString(), request) as ResponseCommonData<InexpensiveRedeemMenuResponse>
}
