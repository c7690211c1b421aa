package com.jaldara.cn.ecommerce.ui.shared

import androidx.lifecycle.MutableLiveData
import app.ecommerce.bag.adapter.CartManager

/**
 * Events the e-commerce screens share. addressChangedEvent is set to true each time an order's
 * delivery address has been changed; addressScene is what the address picker is opened with for
 * e-commerce orders: the regions the shop does not deliver to.
 */
object ECommerceEventHub {

    private val addressChanged = MutableLiveData<Boolean>()

    fun addressChangedEvent(): MutableLiveData<Boolean> = addressChanged

    fun addressScene(): ArrayList<String> = CartManager.excludedRegions
}
