/*
 * Carries one coupon card's image, alert texts and separator color; every field is nullable.
 */
package app.cart.adapter

data class SrKitCouponInfo(
    val image: String?,
    val alertTitle: String?,
    val alertContent: String?,
    val separatorColor: String?
)
