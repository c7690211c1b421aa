/*
 * Parses a product-detail JSON response into a PickupCustomizationModel and passes it, beside the
 * first JSON object, to the success callback.
 */
package com.jaldara.cn.mop.ui.pickup

import app.util2.getLocalizedString
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import com.google.gson.JsonObject

@NBSInstrumented
internal class FetchProductDetailSuccessHandler(
    private val onSuccess: (JsonObject, PickupCustomizationModel) -> Unit,
    private val onError: ((Throwable) -> Unit)?
) : (JsonObject, JsonObject) -> Unit {

    override fun invoke(p1: JsonObject, p2: JsonObject) {
        try {
            // Parsing goes from the second object's string form through the instrumented Gson
            // wrapper.
            onSuccess(
                p1,
                NBSGsonInstrumentation.fromJson(
                    Gson(),
                    p2.toString(),
                    PickupCustomizationModel::class.java
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions thrown by parsing or by onSuccess itself reach onError only as a generic
            // localized message.
            onError?.invoke(Throwable(getLocalizedString(R.string.err_general)))
        }
    }
}
