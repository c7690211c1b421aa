/*
 * Returns a fixed, fully qualified class name string from a single static method.
 */
package app.delivery.coupon.viewmodel;

public final class DeliverySRKitCouponsViewModelKey {
  public static String getClassName() {
    return "com.jaldara.cn.delivery.coupon.vm.DeliverySRKitCouponsViewModel";
  }
}
