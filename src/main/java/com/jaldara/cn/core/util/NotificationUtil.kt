/*
 * Stores the app-wide notification on/off flag in the app's shared preferences; it reads true when
 * it has never been set.
 */
package com.jaldara.cn.core.util

import com.jaldara.cn.core.MobileApp

object NotificationUtil {
    fun isNotificationEnabled(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_is_notification_enabled", true)
    }

    fun setNotificationEnabled(app: MobileApp, enabled: Boolean = true) {
        app.appSharedReference.edit().putBoolean("boolean_is_notification_enabled", enabled).commit()
    }
}
