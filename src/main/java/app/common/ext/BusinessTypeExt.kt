package app.common.ext

/**
 * The business type that the cashier's tracking events carry for an order's partner: the
 * partner id as text, an empty string when the order has none.
 */
fun getBusinessType(partnerId: Int?): String = partnerId?.toString().orEmpty()
