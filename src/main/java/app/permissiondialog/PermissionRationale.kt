/*
 * Maps permissions to rationale texts and joins them into one message. That message is shown
 * through PermissionDialogBuilder with its default title and buttons. Fine/coarse location,
 * read/write storage and read/write calendar each share one text, and any unmatched permission
 * falls back to the phone text.
 */
package app.permissiondialog

import android.content.Context
import app.permission.Permissions
import com.jaldara.cn.business_ui.R

internal class PermissionRationale {
  fun permissionRationaleFor(context: Context, permission: String): String {
    return when (permission) {
      Permissions.fineLocation,
      Permissions.coarseLocation -> {
        context.resources.getString(R.string.location_permission_content)
      }
      Permissions.readExternalStorage,
      Permissions.writeExternalStorage -> {
        context.resources.getString(R.string.storage_permission_content)
      }
      Permissions.camera -> {
        context.resources.getString(R.string.camera_permission_content)
      }
      Permissions.readCalendar,
      Permissions.writeCalendar -> {
        context.resources.getString(R.string.calendar_permission_content)
      }
      else -> {
        context.resources.getString(R.string.phone_permission_content)
      }
    }
  }

  /**
   * Skips a rationale already contained in the message, so shared texts appear once. Every kept
   * entry except the final list item gets a blank-line separator. For [camera, fineLocation,
   * coarseLocation], the result is camera + "\n\n" + location + "\n\n". The coarse entry is
   * skipped, and trim then strips the trailing separator. An empty list yields an empty string.
   */
  fun buildRationaleMessage(context: Context, permissions: List<String>): String {
    var message = ""
    permissions.forEachIndexed { i, permission ->
      var rationale = permissionRationaleFor(context, permission)
      if (!message.contains(rationale)) {
        val isLast = i == permissions.size - 1
        when(isLast) {
          true -> { /* Nothing for last */ }
          false -> rationale += "\n\n"
        }
        message += rationale
      }
    }
    return message.trim()
  }

  fun showRationaleDialog(context: Context, permissions: List<String>, onPositiveCallback: () -> Unit, onNegativeCallback: () -> Unit) {
    val message = buildRationaleMessage(context, permissions)
    PermissionDialogBuilder().buildDialog(
      context = context,
      message = message,
      onPositiveCallback = onPositiveCallback,
      onNegativeCallback = onNegativeCallback
    ).show()
  }
}
