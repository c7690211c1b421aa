/*
 * Customization success callback that parses the second JSON object into a
 * PickupCustomizationModel with instrumented Gson, then hands the untouched first object and the
 * parsed model to onSuccess. Any exception, whether from parsing or from inside onSuccess itself,
 * is printed and replaced by a new throwable carrying the localized general error text, sent to
 * the optional onError.
 */
package com.jaldara.cn.mop.search.vm

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.util2.getLocalizedString
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import com.google.gson.JsonObject

@NBSInstrumented
class CustomizationSuccessHandler(
    private val onSuccess: (JsonObject, PickupCustomizationModel) -> Unit,
    private val onError: ((Throwable) -> Unit)?
) : (JsonObject, JsonObject) -> Unit {
    fun parseCustomization(resp: JsonObject, data: JsonObject) {
        try {
            val model = NBSGsonInstrumentation.fromJson(Gson(), data.toString(), PickupCustomizationModel::class.java)
            onSuccess(resp, model)
        } catch (e: Exception) {
            e.printStackTrace()
            onError?.invoke(Throwable(getLocalizedString(R.string.err_general)))
        }
    }
    override fun invoke(p1: JsonObject, p2: JsonObject) {
        parseCustomization(p1, p2)
    }
}
