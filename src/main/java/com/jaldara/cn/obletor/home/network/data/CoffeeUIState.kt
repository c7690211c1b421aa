/*
 * Mutable display state for one bean; coffeeBean must be passed.
 */
package com.jaldara.cn.obletor.home.network.data

data class CoffeeUIState(
    var title: String? = null,
    var coffeeBean: Bean?,
    var isShowCover: Boolean = false,
    var isShowTag: Boolean = false
)
