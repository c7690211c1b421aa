/*
 * A Context extension that runs a PermissionRequester for the given permissions and forwards its
 * callbacks to the lambdas passed in. The lambdas are crossinline because they run inside the
 * request's builder block.
 */
package app.store.explore

import android.content.Context
import app.permission.PermissionRequester

inline fun Context.requestPermissions(
    permissions: List<String>,
    crossinline onGranted: () -> Unit,
    crossinline onDenied: () -> Unit,
    crossinline hintCallback: () -> Unit
) {
    PermissionRequester(this).requestPermissions(this, permissions) {
        doOnNotGranted {
            hintCallback()
        }
        doOnGranted {
            onGranted()
        }
        doOnResult {
            onDenied()
        }
        doOnAllGranted {
            hintCallback()
        }
    }
}
