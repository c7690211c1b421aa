/*
 * Parses the posted customization JSON into a model and passes it, with the event JSON, to the
 * callback only when it is a beverage or food item.
 */
package com.jaldara.cn.mop.cart.vm

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import com.google.gson.JsonObject as n_2

@NBSInstrumented
class UpdateProductSuccessHandler(
    private val onSuccess: (n_2, PickupCustomizationModel) -> Unit,
    private val viewModel: PickupCartProductViewModel
) : (n_2, n_2) -> Unit {
    override fun invoke(event: n_2, data: n_2) {
        try {
            val customization = NBSGsonInstrumentation.fromJson(Gson(), data.toString(), PickupCustomizationModel::class.java)
            // Any other kind of customization is dropped without a callback and without an error.
            if (customization.isBeverageOrFood()) {
                onSuccess(event, customization)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.reportError(e)
        }
    }
}
