/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.order.history.viewmodel;

public final class PromotionViewModelName {
  public static String getClassName() {
    return "com.jaldara.cn.account.order.viewmodel.history.PromotionViewModel";
  }
}
