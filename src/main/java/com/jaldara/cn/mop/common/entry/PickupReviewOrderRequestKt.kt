/*
 * Returns the session's experience level while the card's expiry, compared in epoch milliseconds,
 * still lies ahead; otherwise returns an empty string.
 */
package com.jaldara.cn.mop.common.entry

import app.core.MainApplication
import app.util2.toLongOrZero

/**
 * 获取体验码
 */
fun experienceLevel(): String {
    return if (MainApplication.instance.session.experienceCardExpireTime.toLongOrZero() > System.currentTimeMillis()) MainApplication.instance.session.experienceLevel
    else ""
}
