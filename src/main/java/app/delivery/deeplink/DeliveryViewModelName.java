/*
 * Supplies the fully qualified delivery view model class name as a fixed string.
 */
package app.delivery.deeplink;

public final class DeliveryViewModelName {
  public static String viewModelName() {
    return "com.jaldara.cn.delivery.ui.DeliveryViewModel";
  }
}
