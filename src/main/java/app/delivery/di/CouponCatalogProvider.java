package app.delivery.di;

import app.cart.api.ReserveSelector;

import app.di.component.CouponComponentManager;

public final class CouponCatalogProvider implements q.e.b_2<ReserveSelector> {

  /**
   * Resolution goes through the shared DeliveryComponentResolver.INSTANCE and depends only on the
   * manager passed in.
   */
  public static ReserveSelector provide(CouponComponentManager couponComponentManager) {
    ReserveSelector reserveSelector =
        DeliveryComponentResolver.INSTANCE.resolveReserveSelector(couponComponentManager);
    q.e.d.e(reserveSelector);
    return reserveSelector;
  }
}
