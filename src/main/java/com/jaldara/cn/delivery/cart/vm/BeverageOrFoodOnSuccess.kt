package com.jaldara.cn.delivery.cart.vm

import app.util2.toBooleanOrFalse
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationModel
import o.m.d.n_2

@NBSInstrumented
class BeverageOrFoodOnSuccess(
    private val onSuccess: ((n_2, n_2) -> Unit)?
) : (n_2, n_2) -> Unit {
    override fun invoke(response: n_2, data: n_2) {
        handleBeverageOrFood(response, data)
    }

    /**
     * The string form of data is parsed as a DeliveryCustomizationModel. The hook runs only when
     * isBeverageOrFood is true, so a null result or null flag skips it.
     */
    private fun handleBeverageOrFood(response: n_2, data: n_2) {
        val product = NBSGsonInstrumentation.fromJson(Gson(), data.toString(), DeliveryCustomizationModel::class.java)
        if (product?.isBeverageOrFood.toBooleanOrFalse()) {
            onSuccess?.invoke(response, data)
        }
    }
}
