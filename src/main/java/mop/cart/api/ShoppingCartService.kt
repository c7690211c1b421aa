/*
 * Lists the cart operations callers depend on. Each one takes a single request body and returns
 * the whole cart wrapped in the common response.
 */
package mop.cart.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/**
 * Its one implementation here sets the request's city before sending.
 */
interface ShoppingCartService {
    suspend fun addToCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    suspend fun getCartDetail(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /**
     * The coupon operations share the same body type as the item operations.
     */
    suspend fun addCoupons(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    suspend fun removeCoupons(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    suspend fun clearGroupInfo(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    suspend fun batchRemove(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /**
     * Must run in a coroutine like every other member.
     */
    suspend fun clearCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    suspend fun updateCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>
}
