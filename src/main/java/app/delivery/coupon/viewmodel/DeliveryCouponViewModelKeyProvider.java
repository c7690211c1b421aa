package app.delivery.coupon.viewmodel;

public final class DeliveryCouponViewModelKeyProvider implements q.e.b_2<String> {

  /**
   * Always returns the literal from DeliveryCouponViewModelKey.getClassName(), never a computed
   * name.
   */
  public static String provideKey() {
    String key = DeliveryCouponViewModelKey.getClassName();
    q.e.d.e(key);
    return key;
  }
}
