/*
 * Entry-point getters that return concrete implementation classes, which MenuComponentModule then
 * hands out under their interface types.
 */
package app.di.modules

import app.pickup.hint.PurchaseHintSecondary
import app.pickup.reserve.ReserveTimeSelectorImpl
import app.store.cart.ShoppingCartRepositoryImpl

interface MenuComponent {
    fun getOrderComponent(): ReserveTimeSelectorImpl
    fun getFavoriteComponent(): ShoppingCartRepositoryImpl

    fun getMenuItemComponent(): PurchaseHintSecondary
}
