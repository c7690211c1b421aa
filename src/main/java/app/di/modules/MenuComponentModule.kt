package app.di.modules

import app.di.component.AppComponentManager
import app.di.component.CouponComponentManager
import app.pickup.hint.PurchaseHintSource
import app.pickup.reserve.ReserveTimeSelector
import app.store.cart.ShoppingCartRepository

/**
 * Each provider passes a manager and an interface class to q.d.a.a, calls one getter on the
 * result, and returns it as the narrower interface type.
 */
object MenuComponentModule {

    fun provideOrderFeature(menuComponentManager: CouponComponentManager): ReserveTimeSelector {
        return q.d.a.a(
            menuComponentManager,
            MenuComponent::class.java
        ).getOrderComponent()
    }

    fun provideFeatureFlags(menuComponentManager: CouponComponentManager): ShoppingCartRepository {
        return q.d.a.a(
            menuComponentManager,
            MenuComponent::class.java
        ).getFavoriteComponent()
    }

    fun provideProductCatalog(menuComponentManager: CouponComponentManager): PurchaseHintSource {
        return q.d.a.a(
            menuComponentManager,
            MenuComponent::class.java
        ).getMenuItemComponent()
    }

    /**
     * This one takes AppComponentManager and CartFeatureProvider. It yields PurchaseHintPrimary,
     * where provideProductCatalog yields PurchaseHintSecondary.
     */
    fun provideGroupOrderComponent(groupOrderComponentManager: AppComponentManager): PurchaseHintSource {
        return q.d.a.a(
            groupOrderComponentManager,
            CartFeatureProvider::class.java
        ).getProductComponent()
    }
}
