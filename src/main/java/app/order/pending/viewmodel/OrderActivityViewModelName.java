/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.order.pending.viewmodel;

public final class OrderActivityViewModelName {
  public static String getClassName() {
    return "com.jaldara.cn.account.order.viewmodel.pending.OrderActivityViewModel";
  }
}
