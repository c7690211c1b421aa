/*
 * Produces the status-line text for an order, falling back to a localized no-information string.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.core.MainApplication
import app.util2.getLocalizedString
import app.util3.LanguageManager
import app.delivery.geo.getOrderStatusText
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.mod.R

class DeliveryStatusTextMapper<I, O> : Function<DeliveryOrderData?, String?> {
    override fun apply(input: DeliveryOrderData?): String? {
        // Status text is resolved with the application context wrapped by LanguageManager. A null
        // order or null text takes the fallback.
        return (input?.getOrderStatusText(LanguageManager.wrapContext(MainApplication.getInstance()))
                ?: getLocalizedString(R.string.delivery_order_status_detail_no_information))
    }
}
