/*
 * Maps coupon type codes to enum entries; declaration order differs from numeric code order, so
 * ordinal never equals the code.
 */
package o.x.a.appservice

enum class CouponType2(val type: String) {
    COUPON_TYPE_ONE_PRODUCT_ONLY("0"),
    COUPON_TYPE_ORDER("2"),
    COUPON_TYPE_PRODUCT_POOL("1"),
    COUPON_TYPE_MULTIPLE_PRODUCT_POOL("3");

    companion object {

        /**
         * Unknown codes such as "9" resolve to COUPON_TYPE_ORDER instead of throwing.
         */
        fun fromType(type: String): CouponType2 = when(type) {
            "0" -> COUPON_TYPE_ONE_PRODUCT_ONLY
            "1" -> COUPON_TYPE_PRODUCT_POOL
            "2" -> COUPON_TYPE_ORDER
            "3" -> COUPON_TYPE_MULTIPLE_PRODUCT_POOL
            else -> COUPON_TYPE_ORDER
        }
    }
}
