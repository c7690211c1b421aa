/*
 * Fetches the localized modal title and body for one order setting and hands them to a callback.
 */
package com.jaldara.cn.core.util

import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.extension.getOrderSettings
import java.util.HashMap

object OrderSettingsUtil {
    const val KEY_DELIVERY_FEE = "deliveryFee"
    const val KEY_DELIVERY_TIME = "deliveryTime"
    const val KEY_PACKAGING_FEE = "packagingFee"

    fun get(key: String, cb: (title: String, message: String) -> Unit) {
        val app = MobileApp.instance()
        // Throws NullPointerException when the key is absent or maps to null; a value that is not
        // a HashMap fails the cast instead.
        val orderSettings = app.getOrderSettings()[key] as HashMap<String, String>?
            ?: throw NullPointerException()
        val title = if (app.isChinese)
            orderSettings["modalTitle_zh"]
        else
            orderSettings["modalTitle_en"]
        val message = if (app.isChinese)
            orderSettings["modalBody_zh"]
        else
            orderSettings["modalBody_en"]

        // The callback is skipped silently when either localized string is missing, so callers
        // cannot rely on it running.
        if (title != null && message != null)
            cb(title, message)
    }
}
