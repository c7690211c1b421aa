package app.cart.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import retrofit2.http.Body
import retrofit2.http.POST

/** Cart endpoints. */
interface ModCartApi {

    /** Cart add — `mod/cart/add/v4`. */
    @POST("mod/cart/add/v4")
    suspend fun addToCart(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Cart detail — `mod/cart/detail/v4`. */
    @POST("mod/cart/detail/v4")
    suspend fun getCartDetail(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Add coupons — `mod/cart/addCoupons`. */
    @POST("mod/cart/addCoupons")
    suspend fun addCoupons(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Remove coupons — `mod/cart/removeCoupons`. */
    @POST("mod/cart/removeCoupons")
    suspend fun removeCoupons(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Clear group info — `mod/cart/clearGroupInfo/v4`. */
    @POST("mod/cart/clearGroupInfo/v4")
    suspend fun clearGroupInfo(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Batch remove — `mod/cart/batchRemove/v4`. */
    @POST("mod/cart/batchRemove/v4")
    suspend fun batchRemoveItems(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Clear — `mod/cart/clear/v4`. */
    @POST("mod/cart/clear/v4")
    suspend fun clearCart(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Update — `mod/cart/update/v4`. */
    @POST("mod/cart/update/v4")
    suspend fun updateCart(@Body body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>
}
