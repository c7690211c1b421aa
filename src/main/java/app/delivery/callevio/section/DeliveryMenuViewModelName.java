/*
 * Returns a constant fully qualified class name for the menu view model.
 */
package app.delivery.callevio.section;

public final class DeliveryMenuViewModelName {
  public static String getDeliveryMenuViewModelName() {
    return "com.jaldara.cn.delivery.ui.menu.DeliveryMenuViewModel";
  }
}
