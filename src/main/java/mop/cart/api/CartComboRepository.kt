package mop.cart.api

import app.core.MainApplication
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequest
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.mop.common.entry.ProductAddCartMenuRequest
import app.mop.confirm.errors.MopApi

class CartComboRepository(
    private val mopApiService: MopApi
) : CartComboService {
    /**
     * The token is read again on every call instead of being kept, so the next request uses a
     * refreshed token. Unlike the cart repository, no city is added.
     */
    override suspend fun fetchPickupCombo(request: ComboMenuRequest) =
        mopApiService.getComboMenu(MainApplication.apiClientHolder.getToken(), request)

    override suspend fun addCartPromotion(request: AddCartPromotionRequest) =
        mopApiService.addCartPromotion(MainApplication.apiClientHolder.getToken(), request)

    override suspend fun addProductToCart(request: ProductAddCartMenuRequest) =
        mopApiService.addProductToCart(MainApplication.apiClientHolder.getToken(), request)
}
