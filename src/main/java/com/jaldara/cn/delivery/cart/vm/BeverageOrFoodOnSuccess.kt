/*
 * Serves as a success callback for a response and data JSON pair, passing both on unchanged to the
 * optional onSuccess only when data, reparsed as a DeliveryCustomizationModel, reports
 * isBeverageOrFood.
 */
package com.jaldara.cn.delivery.cart.vm

import app.util2.toBooleanOrFalse
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationModel
import com.google.gson.JsonObject

@NBSInstrumented
class BeverageOrFoodOnSuccess(
    private val onSuccess: ((JsonObject, JsonObject) -> Unit)?
) : (JsonObject, JsonObject) -> Unit {
    override fun invoke(response: JsonObject, data: JsonObject) {
        handleBeverageOrFood(response, data)
    }

    private fun handleBeverageOrFood(response: JsonObject, data: JsonObject) {
        // The data object is turned back into text and parsed again with a new Gson on every call.
        val product = NBSGsonInstrumentation.fromJson(Gson(), data.toString(), DeliveryCustomizationModel::class.java)
        if (product?.isBeverageOrFood().toBooleanOrFalse()) {
            onSuccess?.invoke(response, data)
        }
    }
}
