package app.di.modules;

import app.di.component.AppComponentManager;
import app.pickup.hint.PurchaseHintSource;

import q.e.b_2;
import q.e.d;

public final class PickupManagerFromContextProvider implements b_2<PurchaseHintSource> {

    /**
     * This builds a PurchaseHintSource from the app component manager via
     * provideGroupOrderComponent, not from the coupon one.
     */
    public static PurchaseHintSource provideManagerFromContext(AppComponentManager appComponentManager) {
        PurchaseHintSource manager = MenuComponentModule.INSTANCE.provideGroupOrderComponent(appComponentManager);
        d.e(manager);
        return manager;
    }

}
