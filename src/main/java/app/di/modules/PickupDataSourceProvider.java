package app.di.modules;

import app.di.component.CouponComponentManager;
import app.pickup.reserve.ReserveTimeSelector;

import q.e.b_2;
import q.e.d;

public final class PickupDataSourceProvider implements b_2<ReserveTimeSelector> {

    /**
     * The ReserveTimeSelector is taken from MenuComponentModule.provideOrderFeature, using the
     * coupon component manager.
     */
    public static ReserveTimeSelector provideDataSource(CouponComponentManager couponComponentManager) {
        ReserveTimeSelector dataSource = MenuComponentModule.INSTANCE.provideOrderFeature(couponComponentManager);
        d.e(dataSource);
        return dataSource;
    }

}
