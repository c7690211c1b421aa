/*
 * Enumerates five PIN operations: set, pay, change code, disable, reset.
 */
package app.coupon.redeem.model

enum class PinOperation {
    SET,
    PAY,
    CHANGE_CODE,
    DISABLE,
    RESET
}
