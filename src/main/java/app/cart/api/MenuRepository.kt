package app.cart.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.ProductAddCartMenuRequest
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequest
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse

/** Menu / combo / promotion / product-add requests. */
interface MenuRepository {
    /** Combo menu structure. */
    suspend fun getComboMenu(request: ComboMenuRequest): ResponseCommonData<DeliveryComboData>

    /** Add-cart promotion menu. */
    suspend fun addCartPromotion(request: AddCartPromotionRequest): ResponseCommonData<InexpensiveRedeemMenuResponse>

    /** Menu for adding a product to the cart. */
    suspend fun addProductToCart(request: ProductAddCartMenuRequest): ResponseCommonData<InexpensiveRedeemMenuResponse>
}
