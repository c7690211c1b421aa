/*
 * Collects cart products from a flow and opens the matching dialog on the activity's fragment
 * manager. Normal and inexpensive-group products open the redeem dialog, built from the view
 * model's current redeem menu, store id and redeem count. Any other product opens the optional
 * combo dialog, built from the current combo group. A null emission, or a missing menu or combo
 * group, shows nothing.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.util2.intOrZero
import com.jaldara.cn.delivery.combo.fragment.DeliveryOrderOptionalComboFragment
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.delivery.inexpensive.redeem.fragment.DeliveryInexpensiveRedeemFragment
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 根据商品类型弹出对应的弹窗
 */
internal class CartProductCollector(
    private val activity: DeliveryConfirmOrderActivity
) : FlowCollector<CartProduct?> {
    override suspend fun emit(value: CartProduct?) {
        value?.run {
            // The third argument to the redeem fragment is the negation of isNormalProduct, so
            // within this branch it is true for a product that is only an inexpensive-group
            // product.
            if (this.isNormalProduct() || this.isInexpensiveGroupProduct()) {
                (activity.orderViewModel().inexpensiveRedeemMenu().value as InexpensiveRedeemMenuResponse?)?.let {
                    DeliveryInexpensiveRedeemFragment
                        .newInstance(
                            this,
                            it,
                            !this.isNormalProduct(),
                            activity.orderViewModel().storeId(),
                            (activity.orderViewModel().redeemCount().currentValue() as Int?).intOrZero()
                        )
                        .showDialog3(activity.supportFragmentManager)
                }
            } else {
                (activity.orderViewModel().comboGroup().value as DeliveryComboGroup?)?.let {
                    DeliveryOrderOptionalComboFragment.newInstance(it, this).showOptionalComboDialog(activity.supportFragmentManager)
                }
            }
        }
    }
}
