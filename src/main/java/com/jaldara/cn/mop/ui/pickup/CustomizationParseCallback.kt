/*
 * Parses a customization payload into a PickupCustomizationModel with Gson through
 * NBSGsonInstrumentation.fromJson. It then hands the raw second argument and the parsed model to
 * onSuccess, and falls back to a general error message when anything fails.
 */
package com.jaldara.cn.mop.ui.pickup

import app.shared.core.util.ext.getLocalizedString
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import o.m.d.n_2

@NBSInstrumented
class CustomizationParseCallback(
    private val onSuccess: (n_2, PickupCustomizationModel) -> Unit,
    private val viewModel: PickupMenuViewModel,
) : Function2<n_2, n_2, Unit> {
    override fun invoke(response: n_2, any: n_2) {
        parseCustomization(response, any)
    }

    private fun parseCustomization(response: n_2, any: n_2) {
        try {
            // Only the second argument is parsed, from its toString() text; the first argument is
            // not read.
            val parsedModel = NBSGsonInstrumentation.fromJson(Gson(), any.toString(), PickupCustomizationModel::class.java)
            onSuccess(any, parsedModel)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.scrollTargetState.n(getLocalizedString(R.string.err_general))
        }
    }

}
