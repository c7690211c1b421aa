package com.jaldara.cn.giftcard.ui.order

import android.os.Build
import app.core.MainApplication
import app.logging.Logger

/**
 * The check the SR-kit purchase screen runs before it opens: records the device's ROM (build
 * display id and Android release) in the app log, so a purchase that fails on a vendor ROM can be
 * traced to it.
 */
internal fun MainApplication.checkRomVersion() {
    Logger.baseInfo("rom ${Build.DISPLAY} android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})")
}
