/*
 * Implements H5PageSource for an activity page tied to a fixed activityId. fetchH5PageData loads
 * the group payment data and returns the whole response as a JSON string, or null after showing an
 * error. fetchH5PageDataByKey serializes a chosen product and sends it with the activity, store
 * and locale to add it to the cart. It returns that response with a qty field added, and a null
 * result means nothing usable came back.
 */
package delivery.product.delegate

import app.drarovan.ext.getCurrentLocale
import app.common.request.requestData
import app.common.request.sendNormalRequest
import app.common.request.showErrorMessage
import app.delivery.api.group.DeliveryGroupApi
import app.util2.getLocalizedString
import app.util2.intOrZero
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.common.model.DeliveryActivityCartCustomizationBody
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct

@NBSInstrumented
class DeliveryActivityPageDelegate(
        val activityId: String,
        val modDataManager: DeliveryGroupApi
) : H5PageSource<InexpensiveRedeemAddProduct> {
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
        // A null result from sendNormalRequest falls into the error branch below.
        val bffJson = sendNormalRequest {
            modDataManager.getGroupPayment(storeId, activityId, productId, city, reserveType, expectDate, reserveOrder)
        }
        // Only a response with code 100 is handed on; otherwise an error message is shown
        return if (bffJson != null && bffJson.has("code") && bffJson.get("code").asInt == 100) {
            bffJson.toString()
        } else {
            // The server's message field is preferred. The localized generic error is shown when
            // the response is null or has no message.
            showErrorMessage(bffJson?.get("message")?.asString ?: getLocalizedString(R.string.err_general))
            null
        }
    }

    override suspend fun fetchH5PageDataByKey(
        storeId: String?,
        productId: String?,
        product: InexpensiveRedeemAddProduct?,
        reserveType: Int?
    ): String? {
        // A null product returns null at once, and no request is sent.
        return product?.let {
            val locale = getCurrentLocale()
            // The product travels as a JSON string inside the body rather than as a nested object.
            val customizationParams = NBSGsonInstrumentation.toJson(Gson(), it)
            val body = DeliveryActivityCartCustomizationBody(
                    locale, storeId.orEmpty(), productId.orEmpty(), customizationParams, activityId, reserveType
            )
            // A null from requestData passes through the ?. chain, so the method returns null
            // instead of throwing.
            requestData {
                modDataManager.addActivityToCart(body)
            }?.apply {
                // qty comes from the product's groupQty through intOrZero. For example, 2 turns
                // {"code":100,...} into {"code":100,...,"qty":2} before it is stringified.
                addProperty("qty", it.groupQty.intOrZero())
            }?.toString()
        }
    }
}
