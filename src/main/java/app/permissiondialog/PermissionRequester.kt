package app.permissiondialog

import android.content.Context
import app.permission.PermissionRequester

/**
 * Requests [permissions] and shows a rationale dialog for the ones that are not granted.
 *
 * @param permissions Permissions to ask
 * @param onGranted Called when the permissions are granted
 * @param onDenied Called when the user denies the permissions
 * @param hintCallback Called to give the user a hint
 */
fun Context.requestPermissions(
  permissions: List<String>,
  onGranted: () -> Unit = {},
  onDenied: () -> Unit = {},
  hintCallback: () -> Unit = {})
{
  val manager = PermissionRequester(this)
  manager.requestPermissions(this, permissions) callbacks@{
    // Re-requesting the pending permissions on positive, or reporting refusal on negative, is left
    // to the requester.
    doOnNotGranted { permissionsToCheck ->
      PermissionRationale().showRationaleDialog(this@requestPermissions,
        permissionsToCheck,
        onPositiveCallback = { manager.requestPendingPermissions() },
        onNegativeCallback = { manager.onNegativeCallback() }
      )
    }

    doOnGranted { onGranted() }
    // onDenied runs from the result action, and hintCallback from the all-granted action.
    doOnResult { onDenied() }
    doOnAllGranted { hintCallback() }
  }
}
