package mop.cart.api.remote

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import h0.a0.n_2

/**
 * ShoppingCartRepository sets the city on every body before calling these. A direct call sends the
 * body exactly as the caller built it.
 */
interface ShoppingCartApi {
    @n_2("mop/cart/add/v4")
    suspend fun addToCart(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    @n_2("mop/cart/detail/v4")
    suspend fun getCartDetail(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /**
     * The two coupon paths have no version suffix, so changing the version on the other paths does
     * not affect them.
     */
    @n_2("mop/cart/addCoupons")
    suspend fun addCoupons(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    @n_2("mop/cart/removeCoupons")
    suspend fun removeCoupons(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    @n_2("mop/cart/clearGroupInfo/v4")
    suspend fun clearGroupInfo(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    @n_2("mop/cart/batchRemove/v4")
    suspend fun batchRemove(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    @n_2("mop/cart/clear/v4")
    suspend fun clearCart(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    @n_2("mop/cart/update/v4")
    suspend fun updateCart(@h0.a0.a body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>
}
