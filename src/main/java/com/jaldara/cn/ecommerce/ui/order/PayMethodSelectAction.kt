/*
 * Invoking this tags the activity's payment-method fragment with the EC_MOD business type.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.giftcard.recharge.BusinessType

class PayMethodSelectAction(private val activity: ECommerceOrderSettleActivity) : () -> Unit {
    override fun invoke() {
        activity.paymethodFragment.setBusinessType(BusinessType.EC_MOD.type)
    }
}
