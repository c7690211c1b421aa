/*
 * Single-method callback notified when something is dismissed.
 */
package app.coupon.redeem.model

interface SimpleCallback {
    fun onDismiss()
}
