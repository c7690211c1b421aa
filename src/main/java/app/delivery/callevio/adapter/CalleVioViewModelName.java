/*
 * Supplies the fully qualified view model class name as a fixed string.
 */
package app.delivery.callevio.adapter;

public final class CalleVioViewModelName {
  public static String viewModelName() {
    return "com.jaldara.cn.delivery.ui.meal.CalleVioViewModel";
  }
}
