/*
 * Prompts the user to enable system notifications and opens the system's per-app notification
 * settings screen. showNotificationSettingsDialog builds a non-cancelable dialog whose buttons
 * route to onNegativeClick and onPositiveClick, records in AppPreferences that the prompt was
 * shown, and returns the dialog. The positive path launches the settings intent through
 * openNotificationSettings. Either button stores a flag in preferences when the dialog's prompt
 * checkbox is checked. prefs is resolved lazily from the application instance on first access.
 */
package app.ui.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import app.core.MainApplication
import app.prefs.AppPreferences
import app.ui.dialog2.createDialog
import com.jaldara.cn.business_ui.R
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object NotificationSettings {
  val prefs: AppPreferences by lazy {
    MainApplication.instance.settings
  }

  @JvmStatic
  fun openNotificationSettings(activity: Activity, dialog: MaterialDialog? = null) {
    // The action and package extra are given as string literals; if no activity handles them, the
    // passed dialog is dismissed and a toast is shown instead.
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
  fun showNotificationSettingsDialog(activity: Activity): MaterialDialog? {
    val dialog = createDialog(activity).apply {
      cancelable(false)
      title(activity.getString(R.string.system_notification_settings_dialog_title))
      content(activity.getString(R.string.system_notification_settings_dialog_content))

      negativeText(activity.getString(R.string.Cancel))
      onNegative { dialog, action ->
        onNegativeClick(dialog, action)
      }

      positiveText(activity.getString(R.string.system_notification_settings_go_to))
      onPositive { dialog, action ->
        onPositiveClick(activity, dialog, action)
      }
    }.build()

    // The prompt is recorded as shown before display, even when build() returned null and nothing
    // appears.
    setPromptShown(true)
    dialog?.show()

    return dialog
  }

  private fun onNegativeClick(dialog: MaterialDialog, action: DialogAction) {
    // A checked box writes true to isSystemNotificationDisabledTold, while an unchecked box leaves
    // the stored value unchanged.
    if (dialog.isPromptCheckBoxChecked()) {
      setNotificationsEnabled(true)
    }
    dialog.dismiss()
  }

  private fun onPositiveClick(activity: Activity, dialog: MaterialDialog, action: DialogAction) {
    openNotificationSettings(activity, dialog)
    if (dialog.isPromptCheckBoxChecked()) {
      setNotificationsEnabled(true)
    }
  }

  fun setPromptShown(shown: Boolean) {
    prefs.isNotificationPermissionPopupShowed = shown
  }

  fun setNotificationsEnabled(enabled: Boolean) {
    prefs.isSystemNotificationDisabledTold = enabled
  }
}
