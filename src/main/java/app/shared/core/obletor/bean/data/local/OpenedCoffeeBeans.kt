package app.shared.core.obletor.bean.data.local

import app.coffeebean.data.cache.OpenedCoffeeBeanCache

/** The ids of the coffee beans the user has opened, as stored by OpenedCoffeeBeanCache. */
object OpenedCoffeeBeans {
    fun getIds(): List<String>? = OpenedCoffeeBeanCache.openedCoffeeBeans
}
