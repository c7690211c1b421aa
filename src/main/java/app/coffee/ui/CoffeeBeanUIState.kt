/*
 * Holds display data for one coffee bean: an optional title, the bean, and cover and tag flags.
 */
package app.coffee.ui

import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBean

data class CoffeeBeanUIState(
    val title: String? = null,
    val coffeeBean: CoffeeBean?,
    val isShowCover: Boolean = false,
    val isShowTag: Boolean = false
)
