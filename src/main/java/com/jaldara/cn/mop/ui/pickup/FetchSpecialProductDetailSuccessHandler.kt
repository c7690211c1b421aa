/*
 * Parses a combo-detail JSON response into a PickupCustomizationModel and hands it, with the first
 * JSON object untouched, to the success callback.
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
public class FetchSpecialProductDetailSuccessHandler(
    private val onSuccess: (JsonObject, PickupCustomizationModel) -> Unit,
    private val onError: ((Throwable) -> Unit)?
) : (JsonObject, JsonObject) -> Unit {

    override fun invoke(p1: JsonObject, p2: JsonObject) {
        try {
            // A fresh Gson parses the second object's string form via the instrumentation wrapper.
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
            // Failures in parsing or in onSuccess are printed, then reported to onError as a
            // generic localized error.
            onError?.invoke(Throwable(getLocalizedString(R.string.err_general)))
        }
    }
}
