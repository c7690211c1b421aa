/*
 * Fetches product customization data for a group-order H5 page through DeliveryGroupApi and hands
 * it back as a raw JSON string. fetchH5PageData packs the store, product, city, date and reserve
 * values into a CustomizationRequestBody and runs the call through sendNormalRequest.
 * fetchH5PageDataByKey serializes an existing cart item with Gson, posts it through addToCart and
 * adds the item's quantity to the reply. Both methods return null when there is nothing usable to
 * return.
 */
package delivery.product.delegate

import app.common.request.requestData
import app.common.request.sendNormalRequest
import app.common.request.showErrorMessage
import app.delivery.api.group.DeliveryGroupApi
import app.util2.getLocalizedString
import app.util2.intOrZero
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.jaldara.cn.delivery.common.entry.request.CustomizationRequestBody
import com.jaldara.cn.delivery.common.model.DeliveryCartCustomizationBody
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.drarovan.R
import com.google.gson.Gson

class DeliveryGroupOrderGeneralLoadPageRequestDelegate(val modDataManager: DeliveryGroupApi) : H5PageSource<DeliveryProductInCart> {
    
    override suspend fun fetchH5PageData(storeId: String?, productId: String?, city: String?, productIconSource: String?, expectDate: String?, reserveOrder: Int, promotionIdList: List<Int>?, skuList: List<String>?, reserveType: Int?): String? {
        val response = sendNormalRequest(api = {
            val cartBody = CustomizationRequestBody(storeId, productId.orEmpty(), reserveType, city = city, expectDate = expectDate, reserveOrder = reserveOrder, skuList = skuList)
            modDataManager.getCustomizationDetail(cartBody, productIconSource)
        })

        // code 100 means the page data is usable; anything else shows the error message
        return if (response?.has("code") == true && response.get("code").asInt == 100) {
            response.toString()
        } else {
            // The server's own message is shown when the reply carries one. The localized generic
            // error is used when the reply is null or has no message.
            showErrorMessage(response?.get("message")?.asString ?: getLocalizedString(R.string.err_general))
            // Null tells the caller that the page has no data to render.
            null
        }
    }
    
    override suspend fun fetchH5PageDataByKey(storeId: String?, productId: String?, cart: DeliveryProductInCart?, reserveType: Int?): String? {
        // A null cart skips the request entirely and returns null.
        return cart?.let {
            val response = requestData(block = {
                val body = DeliveryCartCustomizationBody(storeId = storeId.orEmpty(), productId = productId.orEmpty(), productObj = NBSGsonInstrumentation.toJson(Gson(), it), type = reserveType)
                modDataManager.addToCart(body)
            })
            response?.apply {
                // The reply is changed in place so the returned string carries the cart item's qty
                // under "qty". A null reply stays null.
                addProperty("qty", it.qty.intOrZero())
            }?.toString()
        }
    }
}
