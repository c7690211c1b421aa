/*
 * Loads customization details for a product from the combo endpoint or the regular one, both fed
 * the selected store and city plus the order-time repository's reserve badge, expected date and
 * reservation type.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.delivery.common.entry.request.CustomizationRequestBody
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import ui.extensions.orFalse

class ProductDetailCoroutine(
    private val isSpecial: Boolean?,
    private val activityId: String?,
    private val model: DeliverySearchViewModel,
    private val productId: String,
    private val bffTags: List<Int>
) {
    suspend operator fun invoke(): Any {
        // A null isSpecial counts as false and takes the regular path.
        return if (isSpecial.orFalse()) {
            // A missing store id, city or activityId is sent as an empty string here; bffTags go
            // only with combos.
            val requestBody = ComboCustomizationRequestBody(ModStoreManagement.selectedStore.value?.id.orEmpty(), activityId
                ?: "", productId, model.orderTimeRepository.reserveBadge, ModStoreManagement.selectedStore.value?.city.orEmpty(), bffTags, model.orderTimeRepository.expectDate, model.orderTimeRepository.reserveType)
            model.productRepository.fetchComboCustomization(requestBody)
        } else {
            // Store id and city pass through as they are and may be null.
            val requestBody = CustomizationRequestBody(storeId = ModStoreManagement.selectedStore.value?.id, productId = productId, type = model.orderTimeRepository.reserveBadge, city = ModStoreManagement.selectedStore.value?.city, expectDate = model.orderTimeRepository.expectDate, reserveOrder = model.orderTimeRepository.reserveType)
            model.modDataManager.getCustomizationDetail(requestBody)
        }
    }
}
