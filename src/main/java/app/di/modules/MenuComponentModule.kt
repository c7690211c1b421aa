/*
 * Resolves implementations from Hilt components at runtime instead of by constructor injection.
 * Three providers read MenuComponent from a CouponComponentManager, and the fourth reads
 * CartFeatureProvider from an AppComponentManager. Each call does a fresh EntryPoints.get lookup,
 * and the manager's component must implement the requested interface, since the generated
 * component is cast to it.
 */
package app.di.modules

import app.di.component.AppComponentManager
import app.di.component.CouponComponentManager
import app.pickup.hint.PurchaseHintSource
import app.pickup.reserve.ReserveTimeSelector
import app.store.cart.ShoppingCartRepository
import dagger.hilt.EntryPoints

/**
 * Each provider passes a manager and an interface class to EntryPoints.get, calls one getter on the
 * result, and returns it as the narrower interface type.
 */
object MenuComponentModule {

    fun provideOrderFeature(menuComponentManager: CouponComponentManager): ReserveTimeSelector {
        return EntryPoints.get(
            menuComponentManager,
            MenuComponent::class.java
        ).getOrderComponent()
    }

    fun provideFeatureFlags(menuComponentManager: CouponComponentManager): ShoppingCartRepository {
        return EntryPoints.get(
            menuComponentManager,
            MenuComponent::class.java
        ).getFavoriteComponent()
    }

    /**
     * Returns the PurchaseHintSecondary exposed by MenuComponent.
     */
    fun provideProductCatalog(menuComponentManager: CouponComponentManager): PurchaseHintSource {
        return EntryPoints.get(
            menuComponentManager,
            MenuComponent::class.java
        ).getMenuItemComponent()
    }

    /**
     * Also returns a PurchaseHintSource, but this one is the PurchaseHintPrimary from
     * CartFeatureProvider, so the implementation a caller gets depends on which of these two
     * providers is called.
     */
    fun provideGroupOrderComponent(groupOrderComponentManager: AppComponentManager): PurchaseHintSource {
        return EntryPoints.get(
            groupOrderComponentManager,
            CartFeatureProvider::class.java
        ).getProductComponent()
    }
}
