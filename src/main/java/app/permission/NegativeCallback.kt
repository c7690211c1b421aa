/*
 * A single-method callback with an optional flag that defaults to false, implemented by
 * PermissionRequester.
 */
package app.permission

interface NegativeCallback {

    fun onNegativeCallback(negative: Boolean? = false)
}
