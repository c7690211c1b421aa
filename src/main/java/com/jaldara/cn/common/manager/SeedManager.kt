package com.jaldara.cn.common.manager

import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.AppPrefsUtil
import qrcode.DqrTokenGenerator

/**
 * The time-based pin of a card's QR seed token, as the program computes it (DqrTokenGenerator),
 * on the server's time: the device time less the stored network-time offset.
 */
class SeedManager {
    private val generator = DqrTokenGenerator()

    fun computePin(token: String, networkTimeOffset: Long = AppPrefsUtil.getNetworkTimeOffset(MobileApp.instance())): String =
        generator.generateDynamicCode(token, networkTimeOffset)

    fun getCurrentTimeMills(networkTimeOffset: Long): Long = System.currentTimeMillis() - networkTimeOffset
}
