/*
 * Returns a constant fully qualified class name for the single product pool view model.
 */
package app.delivery.redeem;

public final class SingleProductPoolViewModelName {
  public static String getSingleProductPoolViewModelName() {
    return "com.jaldara.cn.delivery.ui.redeem.DeliverySingleProductPoolViewModel";
  }
}
