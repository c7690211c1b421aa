package app.di.modules;

import app.di.component.CouponComponentManager;
import app.pickup.hint.PurchaseHintSource;

import q.e.b_2;
import q.e.d;

public final class PickupManagerProvider implements b_2<PurchaseHintSource> {

    /**
     * The PurchaseHintSource is obtained from provideProductCatalog using the coupon component
     * manager.
     */
    public static PurchaseHintSource provideManager(CouponComponentManager couponComponentManager) {
        PurchaseHintSource manager = MenuComponentModule.INSTANCE.provideProductCatalog(couponComponentManager);
        d.e(manager);
        return manager;
    }

}
