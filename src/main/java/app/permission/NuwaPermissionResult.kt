/*
 * Pairs a permission name with whether the user refused it permanently.
 */
package app.permission

data class NuwaPermissionResult(
    val permission: String,
    val isPermissionsPermanentlyDenied: Boolean
)
