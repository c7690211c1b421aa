/*
 * Receives a permission request's outcome: either every permission granted, or a list of
 * per-permission results.
 */
package app.permission

interface PermissionCallback {

    fun onGranted()

    fun onResult(NuwaPermissionResult: List<NuwaPermissionResult>)
}
