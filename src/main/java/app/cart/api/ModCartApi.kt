package app.cart.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import h0.a0.n_2

/** Cart endpoints. */
interface ModCartApi {

    /** Cart add — `mod/cart/add/v4`. */
    @n_2("mod/cart/add/v4")
    suspend fun addToCart(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Cart detail — `mod/cart/detail/v4`. */
    @n_2("mod/cart/detail/v4")
    suspend fun getCartDetail(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Add coupons — `mod/cart/addCoupons`. */
    @n_2("mod/cart/addCoupons")
    suspend fun addCoupons(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Remove coupons — `mod/cart/removeCoupons`. */
    @n_2("mod/cart/removeCoupons")
    suspend fun removeCoupons(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Clear group info — `mod/cart/clearGroupInfo/v4`. */
    @n_2("mod/cart/clearGroupInfo/v4")
    suspend fun clearGroupInfo(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Batch remove — `mod/cart/batchRemove/v4`. */
    @n_2("mod/cart/batchRemove/v4")
    suspend fun batchRemoveItems(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Clear — `mod/cart/clear/v4`. */
    @n_2("mod/cart/clear/v4")
    suspend fun clearCart(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Update — `mod/cart/update/v4`. */
    @n_2("mod/cart/update/v4")
    suspend fun updateCart(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>
}
