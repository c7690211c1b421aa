package app.delivery.di;

import app.delivery.menu.repository.PurchaseHintManager;

import app.di.component.AppComponentManager;

public final class CartRepositoryByCodeProvider implements q.e.b_2<PurchaseHintManager> {

  /**
   * Resolved from an AppComponentManager through resolvePurchaseHintManagerForApp, unlike the
   * coupon-manager path in CartRepositoryProvider.
   */
  public static PurchaseHintManager provide(AppComponentManager appComponentManager) {
    PurchaseHintManager purchaseHintManager =
        DeliveryComponentResolver.INSTANCE.resolvePurchaseHintManagerForApp(appComponentManager);
    q.e.d.e(purchaseHintManager);
    return purchaseHintManager;
  }
}
