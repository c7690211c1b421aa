/*
 * Declares the suspend data calls that product screens use to load delivery products and
 * customization data. The three product fetches return the typed ResponseCommonData wrapper. The
 * two customization calls return raw Gson JsonObject values that callers must parse themselves.
 */
package app.delivery.product.repository

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.entry.request.CustomizationRequestBody
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.google.gson.JsonObject

interface ProductRepository {
    suspend fun fetchDeliveryProduct(
        deliveryStoreId: String?,
        activityId: String?,
        productId: String?,
        promotionId: Int?
    ): ResponseCommonData<DeliveryProduct>

    suspend fun fetchProductDetail(
        deliveryStoreId: String?,
        productId: String?,
        promotionId: Int?
    ): ResponseCommonData<DeliveryProduct>

    suspend fun fetchProductWithOptions(
        deliveryStoreId: String?,
        activityId: String?,
        productId: String?,
        promotionId: Int?
    ): ResponseCommonData<DeliveryProduct>

    suspend fun fetchComboCustomization(body: ComboCustomizationRequestBody): JsonObject

    /**
     * activityId defaults to null; implementations inherit that default, because an override
     * cannot declare its own.
     */
    suspend fun fetchCustomizationDetail(body: CustomizationRequestBody, activityId: String? = null): JsonObject
}
