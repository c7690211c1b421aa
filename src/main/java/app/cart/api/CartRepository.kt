package app.cart.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/**
 * Repository boundary for shopping-cart reads/writes.
 *
 * All parameters are [ShoppingCartRequestBody] and all return types are
 * [ShoppingCart] — matching [ModCartApi] definitions.
 */
interface CartRepository {
    /** Cart add — `mod/cart/add/v4`. */
    suspend fun addToCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Cart detail — `mod/cart/detail/v4`. */
    suspend fun getCartDetail(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Add coupons — `mod/cart/addCoupons`. */
    suspend fun addCoupons(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Remove coupons — `mod/cart/removeCoupons`. */
    suspend fun removeCoupons(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Clear group info — `mod/cart/clearGroupInfo/v4`. */
    suspend fun clearGroupInfo(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Batch remove — `mod/cart/batchRemove/v4`. */
    suspend fun batchRemoveItems(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Clear — `mod/cart/clear/v4`. */
    suspend fun clearCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** Update — `mod/cart/update/v4`. */
    suspend fun updateCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** A cart operation the body names by its operationType — `mod/cart/update/v4`. */
    suspend fun operateCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>

    /** One product reduced (REDUCE) and the listed cart products removed in the same update. */
    suspend fun reduceProducts(reduceProduct: CartAddProduct?, batchRemoveProducts: List<CartAddProduct>?): ResponseCommonData<ShoppingCart>

    /** The cart products of both lists removed — `mod/cart/batchRemove/v4`. */
    suspend fun batchRemoveProducts(
        removeProducts: List<CartProduct>, operationType: Int?, batchRemoveProducts: List<CartProduct>?
    ): ResponseCommonData<ShoppingCart>

    /** The products of a prepared body added — `mod/cart/add/v4`. */
    suspend fun addProducts(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart>
}
