/*
 * Implements PermissionCallback by forwarding each event to a lambda that callers set DSL-style
 * through the doOn functions. Every lambda starts as a no-op, so an event without a handler is
 * dropped, and setting a handler twice keeps only the last one. The internal notify functions add
 * two more events, all-granted and not-granted, which PermissionRequester raises after its own
 * filtering.
 */
package app.permission

class PermissionCallbackBuilder : PermissionCallback {

    override fun onGranted() {
        grantedAction.invoke()
    }

    override fun onResult(NuwaPermissionResult: List<NuwaPermissionResult>) {
        resultAction.invoke(NuwaPermissionResult)
    }

    internal fun notifyAllGranted() {
        allGrantedAction.invoke()
    }

    internal fun notifyNotGranted(needToApplyPermissions: List<String>) {
        notGrantedAction.invoke(needToApplyPermissions)
    }

    fun doOnResult(block: (List<NuwaPermissionResult>) -> Unit) {
        resultAction = block
    }

    fun doOnGranted(block: () -> Unit) {
        grantedAction = block
    }

    fun doOnNotGranted(block: (List<String>) -> Unit) {
        notGrantedAction = block
    }

    fun doOnAllGranted(block: () -> Unit) {
        allGrantedAction = block
    }

    private var allGrantedAction: () -> Unit = {}

    private var grantedAction: () -> Unit = {}

    private var notGrantedAction: (List<String>) -> Unit = {}

    private var resultAction: (List<NuwaPermissionResult>) -> Unit = {}

}
