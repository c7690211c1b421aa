package app.giftcard.recharge

/**
 * An order id plus business type and amounts, defaulting to OTHER, zero and null.
 */
data class RechargeInfo(
    val id: String,
    val business: BusinessType = BusinessType.OTHER,
    val amount: Int = 0,
    val paymentAmount : Double? = null
)
