/*
 * Opens checkout with the settle-order type by casting the fragment's activity to the navigator;
 * this throws if the activity is null or not a navigator.
 */
package com.jaldara.cn.ecommerce.ui.bag

import androidx.appcompat.app.AppCompatActivity
import app.ecommerce.navigation.ECommerceNavigator

internal class SettleOrderNavigator(
    private val fragment: ECommerceBagFragment,
) : () -> Unit {
    override fun invoke() {
        (fragment.activity as ECommerceNavigator).gotoCheckoutGoods(
            fragment.activity as AppCompatActivity,
            "TYPE_SETTLE_ORDER"
        )
    }
}
