/*
 * Holds the payment configuration in memory and persists it as JSON through AppPrefsUtil.
 * saveConfig updates both copies, and getConfig serves the memory copy, parsing preferences only
 * on the first read.
 */
package com.jaldara.cn.core.util

import com.google.gson.Gson
import com.jaldara.cn.common.model.PaymentConfig
import com.jaldara.cn.core.MobileApp

object PaymentConfigUtil {

    private var mConfig: Array<PaymentConfig>? = null

    fun saveConfig(app: MobileApp, config: Array<PaymentConfig>) {
        mConfig = config
        AppPrefsUtil.setPaymentConfig(app, Gson().toJson(config))
    }

    fun getConfig(app: MobileApp): Array<PaymentConfig>? {
        if (mConfig != null) {
            return mConfig
        }
        val config = AppPrefsUtil.getPaymentConfig(app)
        // A blank stored value returns null without attempting a parse.
        if (config.isNotBlank()) {
            try {
                mConfig = Gson().fromJson(config, Array<PaymentConfig>::class.java)
                return mConfig
            } catch (e: Throwable) {
                // A malformed stored config leaves the cache unset
                return mConfig
            }
        }
        return null
    }

}
