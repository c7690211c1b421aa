/*
 * Implements the product repository by forwarding each call to the DeliveryApi service, with the
 * current locale string from the application singleton as the first argument. It keeps no state
 * and does no mapping, caching or error handling, so exceptions thrown by the service reach the
 * caller's coroutine unchanged.
 */
package app.delivery.product.repository

import app.core.MainApplication
import app.delivery.api.group.DeliveryApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.entry.request.CustomizationRequestBody
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.google.gson.JsonObject

class ProductRepositoryImpl(
    private val bffApiService: DeliveryApi
) : ProductRepository {

    override suspend fun fetchDeliveryProduct(
        deliveryStoreId: String?,
        activityId: String?,
        productId: String?,
        promotionId: Int?
    ): ResponseCommonData<DeliveryProduct> {
        // This method shares its parameter list with fetchProductWithOptions but calls the combo
        // endpoint, which takes activityId and productId before the store id.
        return bffApiService.getComboProductDetail(MainApplication.instance.getLocaleString(),activityId, productId, deliveryStoreId, promotionId)
    }

    override suspend fun fetchProductDetail(
        deliveryStoreId: String?,
        productId: String?,
        promotionId: Int?
    ): ResponseCommonData<DeliveryProduct> {
        return bffApiService.getProductDetailInStore(MainApplication.instance.getLocaleString(), deliveryStoreId, productId, promotionId)
    }

    override suspend fun fetchProductWithOptions(
        deliveryStoreId: String?,
        activityId: String?,
        productId: String?,
        promotionId: Int?
    ): ResponseCommonData<DeliveryProduct> {
        // Here the store id comes first, then activityId and productId; check this order when
        // changing either call.
        return bffApiService.getActivityProductDetail(MainApplication.instance.getLocaleString(), deliveryStoreId, activityId, productId, promotionId)
    }

    override suspend fun fetchComboCustomization(body: ComboCustomizationRequestBody): JsonObject {
        return bffApiService.submitComboCustomization(MainApplication.instance.getLocaleString(), body)
    }

    override suspend fun fetchCustomizationDetail(body: CustomizationRequestBody, activityId: String?): JsonObject {
        // A null activityId is sent as an empty string, and the body goes in through the named
        // params argument.
        return bffApiService.getCustomization(MainApplication.instance.getLocaleString(), activityId.orEmpty(), params = body)
    }
}
