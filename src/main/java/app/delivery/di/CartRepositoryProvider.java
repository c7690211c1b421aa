package app.delivery.di;

import app.delivery.menu.repository.PurchaseHintManager;

import app.di.component.CouponComponentManager;

public final class CartRepositoryProvider implements q.e.b_2<PurchaseHintManager> {

  /**
   * Same PurchaseHintManager type as CartRepositoryByCodeProvider, but resolved from a
   * CouponComponentManager instead.
   */
  public static PurchaseHintManager provide(CouponComponentManager couponComponentManager) {
    PurchaseHintManager purchaseHintManager =
        DeliveryComponentResolver.INSTANCE.resolvePurchaseHintManager(couponComponentManager);
    q.e.d.e(purchaseHintManager);
    return purchaseHintManager;
  }
}
