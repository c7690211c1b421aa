/*
 * Coupon-level component type; it declares no members.
 */
package app.di.component

interface CouponComponent {
}
