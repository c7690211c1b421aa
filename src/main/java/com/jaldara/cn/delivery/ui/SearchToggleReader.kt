package com.jaldara.cn.delivery.ui

import com.jaldara.cn.services.startup.DeliveryConfigData

// Reads the search toggle from the delivery config, -1 when it is missing
internal object SearchToggleReader {
    /**
     * -1 stands for a null config, null toggles or null search alike, so callers cannot tell which
     * one was missing.
     */
    fun readSearchToggle(data: DeliveryConfigData?): Int =
        data?.toggles?.search ?: -1
}
