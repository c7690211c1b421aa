package com.jaldara.cn.mop.search.vm

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.util2.getLocalizedString
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import o.m.d.n_2

@NBSInstrumented
class ProductCustomizationSuccessHandler(
    private val onSuccess: (n_2, PickupCustomizationModel) -> Unit,
    private val onError: ((Throwable) -> Unit)?
) : (n_2, n_2) -> Unit {
    /**
     * The data argument is parsed through its string form, and resp goes to onSuccess as received.
     */
    fun parseCustomization(resp: n_2, data: n_2) {
        try {
            val model = NBSGsonInstrumentation.fromJson(Gson(), data.toString(), PickupCustomizationModel::class.java)
            onSuccess(resp, model)
        } catch (e: Exception) {
            e.printStackTrace()
            onError?.invoke(Throwable(getLocalizedString(R.string.err_general)))
        }
    }
    override fun invoke(p1: n_2, p2: n_2) {
        parseCustomization(p1, p2)
    }
}
