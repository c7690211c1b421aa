/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.order.pending.mall;

public final class CoffeeMallPendingViewModelName {
  public static String getClassName() {
    return "com.jaldara.cn.account.order.viewmodel.pending.mall.CoffeeMallPendingViewModel";
  }
}
