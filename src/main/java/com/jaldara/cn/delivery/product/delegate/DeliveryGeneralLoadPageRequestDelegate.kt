/*
 * Supplies JSON text for an H5 product page through DeliveryGroupApi. fetchH5PageData loads the
 * customization detail and returns the whole response on success. fetchH5PageDataByKey posts a
 * chosen CartProduct to the cart and returns the reply with the product's qty added. Both return
 * null when no data is produced, and they share no state beyond the injected API.
 */
package com.jaldara.cn.delivery.product.delegate

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.common.request.requestData
import app.common.request.sendNormalRequest
import app.common.request.showErrorMessage
import app.delivery.api.group.DeliveryGroupApi
import com.jaldara.cn.delivery.common.entry.request.CustomizationRequestBody
import com.jaldara.cn.delivery.common.model.DeliveryCartCustomizationBody
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import delivery.product.delegate.H5PageSource

class DeliveryGeneralLoadPageRequestDelegate(
    val modDataManager: DeliveryGroupApi
) : H5PageSource<CartProduct> {

    override suspend fun fetchH5PageData(
        storeId: String?,
        productId: String?,
        city: String?,
        productIconSource: String?,
        expectDate: String?,
        reserveOrder: Int,
        bffTags: List<Int>?,
        skuList: List<String>?,
        reserveType: Int?
    ): String? {
        // storeId and reserveType are passed by position and the rest by name. A null productId is
        // sent as an empty string, and productIconSource goes beside the body rather than inside
        // it.
        val response = sendNormalRequest {
            modDataManager.getCustomizationDetail(
                CustomizationRequestBody(
                    storeId,
                    productId.orEmpty(),
                    reserveType,
                    city = city,
                    expectDate = expectDate,
                    reserveOrder = reserveOrder,
                    skuList = skuList
                ),
                productIconSource
            )
        }
        // Only a response code of 100 yields page data
        if (response?.has("code") != true || response.get("code").asInt != 100) {
            // A null response, or one without a message field, falls back to the localized
            // err_general text.
            showErrorMessage(
                response?.get("message")?.asString
                    ?: getLocalizedString(R.string.err_general)
            )
            return null
        }
        return response.toString()
    }

    override suspend fun fetchH5PageDataByKey(
        storeId: String?,
        productId: String?,
        product: CartProduct?,
        reserveType: Int?
    ): String? {
        // With no product there is nothing to add, so no request is made.
        val product = product ?: return null
        return requestData {
            // productObj carries the whole CartProduct as a Gson JSON string built through the
            // instrumentation wrapper. Null store and product ids become empty strings.
            modDataManager.addToCart(
                DeliveryCartCustomizationBody(
                    storeId = storeId.orEmpty(),
                    productId = productId.orEmpty(),
                    productObj = NBSGsonInstrumentation.toJson(Gson(), product),
                    type = reserveType
                )
            )
        }?.apply {
            // The reply gets the submitted quantity as qty, using intOrZero. A null reply skips
            // this, and the method returns null.
            addProperty("qty", product.qty.intOrZero())
        }?.toString()
    }
}
