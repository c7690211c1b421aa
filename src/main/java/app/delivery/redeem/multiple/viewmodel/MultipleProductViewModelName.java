/*
 * Returns a constant fully qualified class name for the multiple product view model in redeem.
 */
package app.delivery.redeem.multiple.viewmodel;

public final class MultipleProductViewModelName {
  public static String getMultipleProductViewModelName() {
    return "com.jaldara.cn.delivery.ui.redeem.multiple.viewmodel.DeliveryMultipleProductViewModel";
  }
}
