/*
 * Supplies JSON text for an H5 page of a product inside a combo, and every request is tied to the
 * comboId fixed at construction. fetchH5PageData loads that product's combo customization and
 * returns the full response only on success; otherwise it shows an error. fetchH5PageDataByKey
 * serializes a DeliveryProductInCart and adds it to the cart under the same comboId. It returns
 * the reply with the product's qty attached. Both return null where no data results.
 */
package com.jaldara.cn.delivery.product.delegate

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.common.request.requestData
import app.common.request.sendNormalRequest
import app.common.request.showErrorMessage
import app.delivery.api.group.DeliveryGroupApi
import com.jaldara.cn.delivery.common.model.DeliveryComboCartCustomizationBody
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import delivery.product.delegate.H5PageSource

@NBSInstrumented
class DeliveryGroupOrderComboLoadPageRequestDelegate(
    private val comboId: String,
    val modDataManager: DeliveryGroupApi
) : H5PageSource<DeliveryProductInCart> {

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
        val response = sendNormalRequest {
            // Unlike the general delegate, this body is built wholly by position and includes
            // comboId and bffTags. A null productId becomes an empty string.
            modDataManager.getComboCustomization(
                ComboCustomizationRequestBody(
                    storeId,
                    comboId,
                    productId.orEmpty(),
                    reserveType,
                    city,
                    bffTags,
                    expectDate,
                    reserveOrder
                )
            )
        }

        // Only a response code of 100 yields page data
        if (response?.has("code") != true || response.get("code").asInt != 100) {
            // A missing response or missing message field falls back to err_general. The null
            // return then tells the caller there is no page data.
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
        product: DeliveryProductInCart?,
        reserveType: Int?
    ): String? {
        // A null product returns null before any body is built or request sent.
        val product = product ?: return null
        // The product goes in as a Gson JSON string built through the instrumentation wrapper,
        // together with this delegate's comboId.
        val requestBody = DeliveryComboCartCustomizationBody(
            storeId = storeId.orEmpty(),
            productId = productId.orEmpty(),
            productObj = NBSGsonInstrumentation.toJson(Gson(), product),
            comboId = comboId,
            type = reserveType
        )
        return requestData { modDataManager.addComboToCart(requestBody) }?.apply {
            // The submitted quantity, converted with intOrZero, is written into the reply as qty.
            // If requestData yields null, so does this method.
            addProperty("qty", product.qty.intOrZero())
        }?.toString()
    }
}
