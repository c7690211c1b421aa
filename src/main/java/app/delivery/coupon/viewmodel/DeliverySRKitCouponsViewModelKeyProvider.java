package app.delivery.coupon.viewmodel;

public final class DeliverySRKitCouponsViewModelKeyProvider implements q.e.b_2<String> {
  /**
   * Always returns the literal from DeliverySRKitCouponsViewModelKey.getClassName(), never a
   * computed name.
   */
  public static String provideKey() {
    String key = DeliverySRKitCouponsViewModelKey.getClassName();
    q.e.d.e(key);
    return key;
  }
}
