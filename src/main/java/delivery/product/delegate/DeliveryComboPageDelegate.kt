/*
 * Implements H5PageSource for a combo identified by comboId. fetchH5PageData builds a combo
 * customization request from the store, product, city, tags, date and reserve settings, and
 * returns the response JSON only when code is 100. fetchH5PageDataByKey serializes a cart product
 * and asks the server to add the combo to the cart. It returns that response with the product's
 * qty attached, or null when there is no product or no response.
 */
package delivery.product.delegate

import app.common.request.requestData
import app.common.request.sendNormalRequest
import app.common.request.showErrorMessage
import app.delivery.api.group.DeliveryGroupApi
import app.util2.getLocalizedString
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.common.model.DeliveryComboCartCustomizationBody
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody

@NBSInstrumented
class DeliveryComboPageDelegate(
    private val comboId: String,
    val modDataManager: DeliveryGroupApi
) : H5PageSource<CartProduct> {
    override suspend fun fetchH5PageData(
        storeId: String?,
        productId: String?,
        city: String?,
        source: String?,
        expectDate: String?,
        reserveOrder: Int,
        bffTags: List<Int>?,
        tagNames: List<String>?,
        reserveType: Int?
    ): String? {
        val bffJson = sendNormalRequest {
            // comboId comes from the constructor and a null productId becomes an empty string.
            // source and tagNames are not part of this body.
            ComboCustomizationRequestBody(
                storeId, comboId, productId.orEmpty(), reserveType, city, bffTags, expectDate, reserveOrder
            ).let {
                modDataManager.getComboCustomization(it)
            }
        }
        // Only a response with code 100 is handed on; otherwise an error message is shown
        return if (bffJson != null && bffJson.has("code") && bffJson.get("code").asInt == 100) {
            bffJson.toString()
        } else {
            // Falls back to the localized generic error when the response is null or carries no
            // message field.
            showErrorMessage(bffJson?.get("message")?.asString ?: getLocalizedString(R.string.err_general))
            null
        }
    }

    override suspend fun fetchH5PageDataByKey(
        storeId: String?, productId: String?, product: CartProduct?, reserveType: Int?
    ): String? {
        // With no product the method returns null without calling the server.
        return product?.let {
            val customizationParams = NBSGsonInstrumentation.toJson(Gson(), it)
            // Unlike the activity delegate, this body carries no locale and no activityId. The
            // serialized product goes in productObj as a string.
            val body = DeliveryComboCartCustomizationBody(
                comboId = comboId,
                storeId = storeId.orEmpty(),
                productId = productId.orEmpty(),
                productObj = customizationParams,
                type = reserveType
            )
            requestData {
                modDataManager.addComboToCart(body)
            }?.apply {
                // qty is copied straight from the cart product, so the returned JSON reflects the
                // quantity the caller passed in.
                addProperty("qty", it.qty)
            }?.toString()
        }
    }
}
