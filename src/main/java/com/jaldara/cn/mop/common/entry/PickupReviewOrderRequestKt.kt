package com.jaldara.cn.mop.common.entry

import common.base.core.kit.app.AppHolder
import common.base.core.kit.util.toLongOrZero

/**
 * 获取体验码
 */
fun experienceLevel(): String {
    // The stored level is returned only while its expiry lies after the current time in epoch
    // millis. Otherwise the result is empty.
    return if (AppHolder.instance().userPreferences().experienceLevelExpiry().toLongOrZero() > System.currentTimeMillis()) AppHolder.instance().userPreferences().experienceLevel()
    else ""
}
