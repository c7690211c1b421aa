package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.services.startup.PickupConfigData

/**
 * Yields -1 when the config, its toggles or search is null.
 */
fun readSearchToggle(
    pickupConfig: PickupConfigData?,
): Int = pickupConfig?.toggles?.search ?: -1
