/*
 * Sends cart requests to ModCartApi, stamping each outgoing body with the city of the store
 * currently selected in ModStoreManagement. The eight direct methods copy the body through
 * withStoreCity just before the call. The helper methods build or forward a body and route through
 * those, so every request carries the city as it stands at send time. operateCart uses the update
 * endpoint and addProducts the add endpoint. No state is kept, and the store is read again on each
 * call.
 */
package app.cart.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/** Thin concrete implementation of [CartRepository] backed by [ModCartApi]. */
internal class CartApiRepository(private val modCartApiService: ModCartApi) : CartRepository {

    override suspend fun addToCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        modCartApiService.addToCart(body.withStoreCity())

    override suspend fun getCartDetail(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        modCartApiService.getCartDetail(body.withStoreCity())

    override suspend fun addCoupons(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        modCartApiService.addCoupons(body.withStoreCity())

    override suspend fun removeCoupons(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        modCartApiService.removeCoupons(body.withStoreCity())

    override suspend fun clearGroupInfo(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        modCartApiService.clearGroupInfo(body.withStoreCity())

    override suspend fun batchRemoveItems(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        modCartApiService.batchRemoveItems(body.withStoreCity())

    override suspend fun clearCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        modCartApiService.clearCart(body.withStoreCity())

    override suspend fun updateCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> =
        modCartApiService.updateCart(body.withStoreCity())

    /**
     * The server learns which operation to run from the body's operationType, not from a separate
     * endpoint.
     */
    override suspend fun operateCart(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> = updateCart(body)

    /**
     * A null reduceProduct sends products as null, not an empty list, and storeId falls back to ""
     * when no store is selected; e.g. product A with batch [B, C] sends products [A] and ids [B,
     * C] under REDUCE.
     */
    override suspend fun reduceProducts(
        reduceProduct: CartAddProduct?, batchRemoveProducts: List<CartAddProduct>?
    ): ResponseCommonData<ShoppingCart> = operateCart(
        ShoppingCartRequestBody(
            storeId = ModStoreManagement.selectedStore.value?.id.orEmpty(),
            products = reduceProduct?.let { listOf(it) },
            operationType = ShoppingCartRequestBody.OperationType.REDUCE.type,
            batchRemoveCartProductIds = batchRemoveProducts?.map { it.cartProductId.orEmpty() }
        )
    )

    /**
     * removeProducts come first and a null second list counts as empty; e.g. [A] plus null sends
     * [A's id], and a null cartProductId becomes "".
     */
    override suspend fun batchRemoveProducts(
        removeProducts: List<CartProduct>, operationType: Int?, batchRemoveProducts: List<CartProduct>?
    ): ResponseCommonData<ShoppingCart> = batchRemoveItems(
        ShoppingCartRequestBody(
            storeId = ModStoreManagement.selectedStore.value?.id.orEmpty(),
            operationType = operationType,
            batchRemoveCartProductIds = (removeProducts + batchRemoveProducts.orEmpty()).map { it.cartProductId.orEmpty() }
        )
    )

    override suspend fun addProducts(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> = addToCart(body)

    /** Copies the body with the selected store's city (null when no store is selected). */
    private fun ShoppingCartRequestBody.withStoreCity(): ShoppingCartRequestBody {
        // Read on each call so the city follows a store change between requests.
        val currentStore = ModStoreManagement.selectedStore.value
        return copy(city = currentStore?.city)
    }
}
