/*
 * Each method asks EntryPoints.get for a provider interface on the given component manager and
 * returns one object under a narrower type, so callers see ReserveSelector, ShoppingCartSync or
 * PurchaseHintManager rather than the concrete classes.
 */
package app.delivery.di

import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.menu.repository.PurchaseHintManager
import app.di.component.AppComponentManager
import app.di.component.CouponComponentManager
import dagger.hilt.EntryPoints

/**
 * Resolves delivery dependencies through the entry points of the hosting component managers.
 */
object DeliveryComponentResolver {

    fun reserveSelector(menuComponentManager: CouponComponentManager): ReserveSelector {
        // The ReserveTimeViewModel from getCartItemComponent is returned as a ReserveSelector.
        return EntryPoints.get(menuComponentManager, CartComponentProvider::class.java).getCartItemComponent()
    }

    fun shoppingCartSync(menuComponentManager: CouponComponentManager): ShoppingCartSync {
        return EntryPoints.get(menuComponentManager, CartComponentProvider::class.java).getCartComponent()
    }

    fun purchaseHintManager(menuComponentManager: CouponComponentManager): PurchaseHintManager {
        // The menu manager yields PurchaseHintManagerDefault through CartComponentProvider.
        return EntryPoints.get(menuComponentManager, CartComponentProvider::class.java).getOrderComponent()
    }

    fun groupPurchaseHintManager(groupOrderComponentManager: AppComponentManager): PurchaseHintManager {
        // The group-order manager yields PurchaseHintManagerLive through MenuComponentProvider
        // instead.
        return EntryPoints.get(groupOrderComponentManager, MenuComponentProvider::class.java).getComponent()
    }
}
