/*
 * Wraps an optional success handler and forwards a response only when the accompanying data parses
 * as a beverage or food customization model.
 */
package com.jaldara.cn.delivery.cart.vm

import app.util2.toBooleanOrFalse
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationModel
import com.google.gson.JsonObject

@NBSInstrumented
class FoodOrBeverageSuccessCallback(
    private val onSuccess: ((JsonObject, JsonObject) -> Unit)?
) : Function2<JsonObject, JsonObject, Unit> {

  override fun invoke(response: JsonObject, data: JsonObject) {
    // Each call re-parses data through its string form with a new Gson; a null parse result
    // reaches toBooleanOrFalse as null.
    val product = NBSGsonInstrumentation.fromJson(Gson(), data.toString(), DeliveryCustomizationModel::class.java)
    // the result is only passed on for beverage or food products
    if (product?.isBeverageOrFood().toBooleanOrFalse()) {
      // A null onSuccess makes every call a no-op, even for matching products.
      onSuccess?.invoke(response, data)
    }
  }
}
