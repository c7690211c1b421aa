/*
 * Entry-point interface passed to EntryPoints.get by DeliveryComponentResolver to fetch cart,
 * reserve-time and purchase-hint objects.
 */
package app.delivery.di

import app.cart.api.ReserveTimeViewModel
import app.cart.api.ShoppingCartRepositoryImpl
import app.delivery.menu.repository.PurchaseHintManagerDefault

interface CartComponentProvider {
    fun getCartComponent(): ShoppingCartRepositoryImpl
    fun getCartItemComponent(): ReserveTimeViewModel
    fun getOrderComponent(): PurchaseHintManagerDefault
}
