package app.delivery.di;

import app.cart.api.ShoppingCartSync;

import app.di.component.CouponComponentManager;

public final class CouponRepositoryProvider implements q.e.b_2<ShoppingCartSync> {

  /**
   * Resolution goes through the shared DeliveryComponentResolver.INSTANCE and depends only on the
   * manager passed in.
   */
  public static ShoppingCartSync provide(CouponComponentManager couponComponentManager) {
    ShoppingCartSync shoppingCartSync =
        DeliveryComponentResolver.INSTANCE.resolveShoppingCartSync(couponComponentManager);
    q.e.d.e(shoppingCartSync);
    return shoppingCartSync;
  }
}
