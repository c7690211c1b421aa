package com.jaldara.cn.ecommerce.ui.bag

import androidx.appcompat.app.AppCompatActivity
import com.jaldara.cn.ecommerce.code.composite.ECommerceNavigationProvider

internal class SettleOrderNavigator(
    private val fragment: ECommerceBagFragment,
) : () -> Unit {
    /**
     * Either cast throws if the activity is null or lacks that interface.
     */
    override fun invoke() {
        (fragment.activity as ECommerceNavigationProvider).gotoCheckoutGoods(
            fragment.activity as AppCompatActivity,
            "TYPE_SETTLE_ORDER"
        )
    }
}
