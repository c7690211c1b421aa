/*
 * Returns a constant fully qualified class name for the CalleVio view model.
 */
package app.delivery.callevio.section;

public final class CalleVioViewModelName {
  public static String getCalleVioViewModelName() {
    return "com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioViewModel";
  }
}
