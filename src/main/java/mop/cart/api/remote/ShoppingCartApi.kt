/*
 * Maps each cart operation to a Retrofit POST endpoint relative to the configured base URL. The
 * request body is serialized by the client's converter, and the response is parsed into the common
 * wrapper around a cart.
 */
package mop.cart.api.remote

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation, so these paths must match the server's routes exactly.
 */
interface ShoppingCartApi {
    @POST("mop/cart/add/v4")
    suspend fun addToCart(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    @POST("mop/cart/detail/v4")
    suspend fun getCartDetail(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /**
     * Unlike the six item endpoints, neither coupon path carries the v4 suffix.
     */
    @POST("mop/cart/addCoupons")
    suspend fun addCoupons(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    @POST("mop/cart/removeCoupons")
    suspend fun removeCoupons(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    @POST("mop/cart/clearGroupInfo/v4")
    suspend fun clearGroupInfo(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    @POST("mop/cart/batchRemove/v4")
    suspend fun batchRemove(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /**
     * Clears the whole cart, whereas batchRemove drops only the entries named in the body.
     */
    @POST("mop/cart/clear/v4")
    suspend fun clearCart(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    @POST("mop/cart/update/v4")
    suspend fun updateCart(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>
}
