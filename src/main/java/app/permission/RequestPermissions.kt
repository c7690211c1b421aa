package app.permission

import android.content.Context

/**
 * Requests [permissions]: onPermissionGranted runs once all of them are granted, and
 * onPermissionDeniedForever when the user has denied one for good (the system asks no more).
 */
fun Context.requestPermissions(
    permissions: List<String>,
    onPermissionGranted: () -> Unit = {},
    onPermissionDeniedForever: () -> Unit = {}
) {
    val requester = PermissionRequester(this)
    requester.requestPermissions(this, permissions) {
        doOnGranted { onPermissionGranted() }
        doOnNotGranted { requester.requestPendingPermissions() }
        doOnResult { results ->
            if (results.any { it.isPermissionsPermanentlyDenied }) onPermissionDeniedForever()
        }
    }
}
