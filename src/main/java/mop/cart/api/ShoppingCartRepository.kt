/*
 * Sends cart requests through the Retrofit cart API after replacing each body's city with the city
 * of the currently selected pickup store. All eight operations take the same path: copy the body,
 * set the city, post it, and return the wrapped cart response unchanged. The selected store is
 * shared state read at call time.
 */
package mop.cart.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import mop.cart.api.remote.ShoppingCartApi
import app.store.pickup.PickupStoreManager

/**
 * When no store is selected the city is sent as null, which also overwrites any city the caller
 * set. The caller's body is never modified, because a copy is sent.
 */
class ShoppingCartRepository(private val mopCartApiService: ShoppingCartApi) : ShoppingCartService {
    /**
     * Posts to the add endpoint with the city applied.
     */
    override suspend fun addToCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        mopCartApiService.addToCart(withSelectedCity(body))

    /**
     * Fetches the current cart for the selected store's city.
     */
    override suspend fun getCartDetail(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        mopCartApiService.getCartDetail(withSelectedCity(body))

    override suspend fun addCoupons(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        mopCartApiService.addCoupons(withSelectedCity(body))

    override suspend fun removeCoupons(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        mopCartApiService.removeCoupons(withSelectedCity(body))

    override suspend fun clearGroupInfo(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        mopCartApiService.clearGroupInfo(withSelectedCity(body))

    /**
     * Removes several entries in one request.
     */
    override suspend fun batchRemove(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        mopCartApiService.batchRemove(withSelectedCity(body))

    override suspend fun clearCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        mopCartApiService.clearCart(withSelectedCity(body))

    /**
     * Returns the cart as the server reports it after the update.
     */
    override suspend fun updateCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        mopCartApiService.updateCart(withSelectedCity(body))

    // Every cart request carries the city of the currently selected pickup store.
    fun withSelectedCity(body: ShoppingCartRequestBody) =
        body.copy(
            city = PickupStoreManager.selectedStore.value?.city
        )
}
