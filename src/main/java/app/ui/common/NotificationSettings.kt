package app.ui.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import app.core.MainApplication
import app.prefs.AppPreferences
import app.ui.dialog2.DialogFactory
import com.jaldara.cn.business_ui.R
import o.a.a.b_2
import o.a.a.f

object NotificationSettings {
  val prefs: AppPreferences by lazy {
    MainApplication.instance.settings
  }

  @JvmStatic
  fun openNotificationSettings(activity: Activity, dialog: f? = null) {
    // These strings are the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS and
    // Settings.EXTRA_APP_PACKAGE.
    val intent = Intent().apply {
      action = "android.settings.APP_NOTIFICATION_SETTINGS"
      putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
    }

    try {
      activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      dialog?.dismiss()
      Toast.makeText(activity,
          activity.getString(R.string.system_notification_settings_failed_auto_open),
          Toast.LENGTH_SHORT).show()
    }
  }

  @JvmStatic
  fun showNotificationSettingsDialog(activity: Activity): f? {
    val dialog = DialogFactory.createDialog(activity).apply {
      e(false)
      F(activity.getString(R.string.system_notification_settings_dialog_title))
      j(activity.getString(R.string.system_notification_settings_dialog_content))

      w(activity.getString(R.string.Cancel))
      x { dialog, action ->
        onNegativeClick(dialog, action)
      }

      C(activity.getString(R.string.system_notification_settings_go_to))
      y { dialog, action ->
        onPositiveClick(activity, dialog, action)
      }
    }.c()

    // The prompt is recorded as shown before display, even when c() returned null and nothing
    // appears.
    setPromptShown(true)
    dialog?.show()

    return dialog
  }

  private fun onNegativeClick(dialog: f, action: b_2) {
    if (dialog.n()) {
      setNotificationsEnabled(true)
    }
    dialog.dismiss()
  }

  private fun onPositiveClick(activity: Activity, dialog: f, action: b_2) {
    // The settings screen opens first. This path dismisses the dialog only if opening fails.
    openNotificationSettings(activity, dialog)
    if (dialog.n()) {
      setNotificationsEnabled(true)
    }
  }

  fun setPromptShown(shown: Boolean) {
    prefs.setNotificationPermissionPopupShowed(shown)
  }

  fun setNotificationsEnabled(enabled: Boolean) {
    prefs.setSystemNotificationDisabledTold(enabled)
  }
}
