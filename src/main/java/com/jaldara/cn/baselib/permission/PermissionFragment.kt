/*
 * A headless fragment that runs one runtime permission request and reports the result to a
 * PermissionCallback. The caller first stores a permission list and a callback with
 * setPermissionRequest, then calls requestPendingPermissions. If nothing was stored, no request is
 * made. The system result comes back through onRequestPermissionsResult and goes to
 * handlePermissionResult. That method either calls onGranted and drops the callback, or passes the
 * still-denied permissions to onResult and keeps the callback.
 */
package com.jaldara.cn.baselib.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.logging.Logger
import app.permission.PermissionCallback
import app.permission.NuwaPermissionResult
import app.permission.hasPermissions

/**
 * Headless Fragment used to handle the permission callbacks.
 */
class PermissionFragment : Fragment() {
    private var pendingPermissions: List<String>? = null
    private var callbacks: PermissionCallback? = null

    internal fun setPermissionRequest(
        permissionCallbacks: PermissionCallback,
        permissions: List<String>
    ) {
        pendingPermissions = permissions
        callbacks = permissionCallbacks
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(permissions.toList(), grantResults)
    }

    internal fun requestPendingPermissions() {
        pendingPermissions?.let {
            // The result handler never checks this request code, so any result this fragment
            // receives is treated as this request.
            requestPermissions(it.toTypedArray(), PERMIT_REQUEST_ID)
        }
    }

    fun handlePermissionResult(permissions: List<String>, grantResults: IntArray) {
        // An empty result reaches neither callback.
        if (permissions.isEmpty()) {
            Logger.baseInfo("handlePermissionResult: Permissions result discarded. You might have called multiple permissions request simultaneously")
            return
        }

        if (!hasPermissions(context, permissions)) {
            // if permission is denied && never ask again -> isPermanentlyDenied=true
            val grantedOrNeverAskAgainPermissions = permissions.mapIndexed { index, permission ->
                NuwaPermissionResult(permission, grantResults[index] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(permission))
            }
            // The filter keeps only the permissions that checkSelfPermission still reports as
            // denied. For example, if CAMERA is granted and RECORD_AUDIO is denied with no
            // rationale to show, onResult gets just RECORD_AUDIO, flagged as permanently denied.
            val permanentlyDeniedPermissions = grantedOrNeverAskAgainPermissions.filter {
                // keep only the permissions that are still not granted
                val permissionGranted = ContextCompat.checkSelfPermission(
                    requireActivity(),
                    it.permission
                )
                permissionGranted != PackageManager.PERMISSION_GRANTED
            }
            // The callback is not cleared here, so a later request can still report to it.
            callbacks?.onResult(permanentlyDeniedPermissions)
        } else {
            callbacks?.onGranted()
            // Once cleared, any later result reaches no callback until setPermissionRequest runs
            // again.
            clearCallbacks()
        }
    }

    internal fun clearCallbacks() {
        callbacks = null
    }

    companion object {
        const val PERMIT_REQUEST_ID = 199

        fun newInstance() = PermissionFragment()
    }

}
