/*
 * Holds what the exchange layout binds: order lines, warning, product and price.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

import app.di.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding

class StarExchangeRepresentation(
    val items: List<OrderDescription>,
    itemBinding: ItemBinding<OrderDescription>,
    val warning: String? = "",
    val product: Product? = null,
    val price: Price? = null,
    copyClickListener: (String) -> Unit = {}
){
    // Attaches the copy listener to each item binding as its `listener` variable.
    val adapterItemBinding = itemBinding.apply {
        bindExtra(BR.listener, copyClickListener)
    }
}
