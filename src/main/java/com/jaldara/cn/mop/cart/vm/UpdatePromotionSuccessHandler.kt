/*
 * Parses the combo customization JSON into a model and passes it, with the request JSON, to the
 * callback only when its data type is 5 or 6.
 */
package com.jaldara.cn.mop.cart.vm

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import app.util2.getLocalizedString
import com.google.gson.JsonObject as n_2

@NBSInstrumented
class UpdatePromotionSuccessHandler(
    private val onSuccess: (n_2, PickupCustomizationModel) -> Unit,
    private val viewModel: PickupCartProductViewModel
) : (n_2, n_2) -> Unit {
    override fun invoke(request: n_2, data: n_2) {
        try {
            val customization = NBSGsonInstrumentation.fromJson(Gson(), data.toString(), PickupCustomizationModel::class.java)
            // Null customization data, or any other type, skips the callback without feedback to
            // the user.
            if(customization.customizationData?.type == 6 || customization.customizationData?.type == 5){
                onSuccess.invoke(request, customization)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.hintTextSource.value = getLocalizedString(R.string.err_general)
        }
    }
}
