/*
 * Reads whether the launching intent marks a star-redeem commodity. It defaults to false when the
 * extra is absent.
 */
package com.jaldara.cn.ecommerce.ui.order

class StarRedeemFlagReader(private val activity: ECommerceOrderSettleActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        return activity.intent.getBooleanExtra("TYPE_SETTLE_IS_STAR_REDEEM_COMMODITY", false)
    }
}
