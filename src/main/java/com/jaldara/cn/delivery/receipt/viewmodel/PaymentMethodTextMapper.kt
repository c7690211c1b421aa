/*
 * Produces the payment-method label for an order, or a localized unpaid label when none is
 * available.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.core.MainApplication
import app.util2.getLocalizedString
import app.util3.LanguageManager
import app.delivery.geo.getPayMethodText
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.mod.R

class PaymentMethodTextMapper<I, O> : Function<DeliveryOrderData?, String?> {
    override fun apply(input: DeliveryOrderData?): String? {
        // The label is resolved with the LanguageManager-wrapped application context. A null order
        // or null label takes the unpaid fallback.
        return (input?.getPayMethodText(LanguageManager.wrapContext(MainApplication.getInstance()))
                ?: getLocalizedString(R.string.payment_method_unpaid))
    }
}
