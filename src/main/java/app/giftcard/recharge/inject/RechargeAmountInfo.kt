/*
 * Pairs a recharge amount, in hundredths of the unit, with how it was chosen.
 */
package app.giftcard.recharge.inject

data class RechargeAmountInfo(val amount: Int = 0, val mode: RechargeMode = RechargeMode.FIXED_AMOUNT)
