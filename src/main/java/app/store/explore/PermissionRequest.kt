package app.store.explore

import android.content.Context
import app.permission.PermissionRequester

/**
 * crossinline because the callbacks run inside nested lambdas. hintCallback runs for both
 * not-granted and all-granted.
 */
inline fun Context.requestPermissions(
    permissions: List<String>,
    crossinline onGranted: () -> Unit,
    crossinline onDenied: () -> Unit,
    crossinline hintCallback: () -> Unit
) {
    PermissionRequester(this).applyPermissions(this, permissions) {
        setNotGrantedAction {
            hintCallback()
        }
        setGrantedAction {
            onGranted()
        }
        setResultAction {
            onDenied()
        }
        setAllGrantedAction {
            hintCallback()
        }
    }
}
