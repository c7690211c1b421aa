/*
 * Two-method callback for confirming or cancelling a pending operation.
 */
package app.coupon.redeem.model

interface OperationCallback {
    fun onConfirm()
    fun cancel()
}
