/*
 * Declares the suspend operations the pickup customization code depends on: two product-detail
 * fetches that return wrapped PickupProduct responses, and two posts that return raw JSON bodies.
 */
package app.pickup.customization.repo

import com.google.gson.JsonObject
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import com.jaldara.cn.mop.common.entry.PickupProduct

interface PickupProductDataSource {
    suspend fun fetchProduct(soldProductId: String, groupOrderId: String, channel: Int?): ResponseCommonData<PickupProduct>
    /**
     * The result is nullable, so callers must handle a missing body.
     */
    suspend fun postCombo(combo: ComboCustomizationRequestBody): JsonObject?
    suspend fun postCustomization(requestBody: CustomizationRequestBody): JsonObject?
    suspend fun fetchProductDetail(productId: String, isCombo: String, tagId: Int?): ResponseCommonData<PickupProduct>

}
