package com.jaldara.cn.core.composite

import android.app.Activity
import app.ui.common.NotificationSettings

/**
 * Screens that ask the member to turn the app's notifications on in the system settings: the
 * program's notification-settings dialog.
 */
interface SystemNotificationProvider {
    fun showSystemNotificationSettingsDialog(activity: Activity) {
        NotificationSettings.showNotificationSettingsDialog(activity)
    }
}
