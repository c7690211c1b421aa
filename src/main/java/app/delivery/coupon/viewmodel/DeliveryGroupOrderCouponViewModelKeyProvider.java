package app.delivery.coupon.viewmodel;

public final class DeliveryGroupOrderCouponViewModelKeyProvider implements q.e.b_2<String> {
  /**
   * Always returns the literal from DeliveryGroupOrderCouponViewModelKey.getClassName(), never a
   * computed name.
   */
  public static String provideKey() {
    String key = DeliveryGroupOrderCouponViewModelKey.getClassName();
    q.e.d.e(key);
    return key;
  }
}
