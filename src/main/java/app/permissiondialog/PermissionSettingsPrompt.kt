/*
 * Shows the shared permission dialog as a prompt whose positive button opens the app's settings
 * screen by default. Null texts fall back to the builder's defaults, and the negative button does
 * nothing unless given a callback.
 */
package app.permissiondialog

import android.content.Context
import app.util2.openAppSettings

internal class PermissionSettingsPrompt {
  fun showSettingsPrompt(
    context: Context,
    title: String? = null,
    message: String? = null,
    negativeText: String? = null,
    positiveText: String? = null,
    onPositiveCallback: () -> Unit = { context.openAppSettings() },
    onNegativeCallback: () -> Unit = {}
  ) {
    PermissionDialogBuilder().buildDialog(
      context = context,
      title = title,
      message = message,
      negativeText = negativeText,
      positiveText = positiveText,
      onPositiveCallback = onPositiveCallback,
      onNegativeCallback = onNegativeCallback
    ).show()
  }
}
