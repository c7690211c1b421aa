/*
 * Runs a permission request in two stages. First, requestPermissions finds the missing permissions
 * and drops those recorded as denied in PermissionPreferences. It keeps the rest in
 * pendingPermissions and reports them through notifyNotGranted, or calls notifyAllGranted if none
 * remain. Second, requestPendingPermissions shows the system prompt; its results update the stored
 * permanent-denial list and the granted marks before reaching the caller's onResult. The callbacks
 * and pendingPermissions fields carry state between the two stages, so requestPermissions must run
 * first on the same instance.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.prefs.PermissionPreferences
import app.util2.toBooleanOrFalse

class PermissionRequester(
    private val context: Context
) : NegativeCallback {

    private var pendingPermissions = listOf<String>()
    var callbacks: PermissionCallbackBuilder? = null
        private set

    fun requestPermissions(
        context: Context,
        permissions: List<String>,
        callback: PermissionCallbackBuilder.() -> Unit
    ) {
        // Replacing callbacks means a second call on the same instance discards the first call's
        // handlers.
        this.callbacks = PermissionCallbackBuilder().also(callback)
        // If every permission is already held, grantedAction fires and nothing is prompted;
        // otherwise only the missing ones go on to filterAndRequest.
        requestUngranted(context, permissions, {
            callbacks?.onGranted()
        }) { notGrantedPermissions ->
            filterAndRequest(notGrantedPermissions, callbacks)
        }
    }

    private fun requestUngranted(
        context: Context,
        permissions: List<String>,
        onAllGranted: (() -> Unit)?,
        onNotGranted: ((List<String>) -> Unit)?
    ) {
        permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }.also {
            if (it.isEmpty())
                onAllGranted?.invoke()
            else
                onNotGranted?.invoke(it)
        }
    }

    /**
     * Passes pendingPermissions to markPermissionsGranted before reporting. A true flag raises the
     * all-granted event, while false or null report an empty result list.
     */
    override fun onNegativeCallback(negative: Boolean?) {
        PermissionPreferences.markPermissionsGranted(pendingPermissions)
        if (negative.toBooleanOrFalse()) {
            callbacks?.notifyAllGranted()
        } else {
            callbacks?.onResult(emptyList())
        }
    }


    fun requestPendingPermissions() = requestWithCallbacks(context,
        pendingPermissions.toTypedArray(),
        callbacks)


    private fun requestWithCallbacks(
        context: Context,
        permissions: Array<String>,
        callbacksDsl: PermissionCallbackBuilder?
    ) {
        runWithPermissions(context, permissions) {
            doOnGranted { callbacksDsl?.onGranted() }
            // The stored value is a comma-joined string. New permanent denials are placed in front
            // and the old entries are kept, e.g. stored "a" plus a permanently denied "b" becomes
            // "b,a".
            doOnResult {
                // Remember permanently denied permissions so they are not requested again
                val hasPermanentlyDeniedPermissions =
                    PermissionPreferences.hasPermanentlyDeniedPermissions.split(",")

                val newHasPermanentlyDeniedPermissions =
                    (it.filter { permissionResult ->
                        permissionResult.isPermissionsPermanentlyDenied
                    }.map { permissionResult ->
                        permissionResult.permission
                    } + hasPermanentlyDeniedPermissions)
                        .joinToString(",")
                PermissionPreferences.hasPermanentlyDeniedPermissions =
                    newHasPermanentlyDeniedPermissions

                // Every result that is not flagged as permanently denied goes to
                // markPermissionsGranted.
                PermissionPreferences.markPermissionsGranted(
                    it.filter { permissionResult ->
                        !permissionResult.isPermissionsPermanentlyDenied
                    }.map { permissionResult ->
                        permissionResult.permission
                    }
                )
                callbacksDsl?.onResult(it)
            }

        }
    }

    /**
     * Filters out permissions found in the comma-split permanent-denial string or reported by
     * isPermissionDenied. For example, missing [camera, location] with camera stored leaves
     * pending [location] and raises notifyNotGranted. If every permission is filtered out,
     * notifyAllGranted fires and no prompt is shown.
     */
    private fun filterAndRequest(list: List<String>, callbackBuilder: PermissionCallbackBuilder?) {
        val deniedPermissions =
            PermissionPreferences.hasPermanentlyDeniedPermissions.split(",")

        pendingPermissions = list.filter {
            !deniedPermissions.contains(it)
        }.filter {
            !PermissionPreferences.isPermissionDenied(it)
        }
        if (pendingPermissions.isEmpty()) callbackBuilder?.notifyAllGranted()
        else callbackBuilder?.notifyNotGranted(pendingPermissions)
    }

    companion object {
        /**
         * Asks for [permissions]: onGranted once all are granted, onDenied when the user refuses,
         * onDeniedForever when one is refused for good or was refused before (nothing is asked
         * then).
         */
        fun requestPermissions(
            context: Context,
            permissions: List<String>,
            onGranted: () -> Unit,
            onDenied: () -> Unit,
            onDeniedForever: () -> Unit
        ) {
            // Each call builds a new requester, so no state is shared between requests. The
            // all-granted event here means every missing permission was filtered out, which is
            // reported as onDeniedForever.
            val requester = PermissionRequester(context)
            requester.requestPermissions(context, permissions) {
                doOnGranted { onGranted() }
                // Pending permissions go straight to the system prompt.
                doOnNotGranted { requester.requestPendingPermissions() }
                doOnAllGranted { onDeniedForever() }
                // An empty result list, such as the one onNegativeCallback(false) sends, makes
                // any() false and so calls onDenied.
                doOnResult { results ->
                    if (results.any { it.isPermissionsPermanentlyDenied }) onDeniedForever() else onDenied()
                }
            }
        }
    }
}
