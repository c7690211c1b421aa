/*
 * Returns the application-wide SharedPreferences from MainApplication settings each time it is
 * invoked.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

import android.content.SharedPreferences
import app.core.MainApplication

object PrefsProvider : Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences {
        return MainApplication.getInstance().settings.pref
    }
}
