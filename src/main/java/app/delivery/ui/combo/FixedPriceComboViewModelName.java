/*
 * Supplies the fully qualified fixed price combo view model class name as a fixed string.
 */
package app.delivery.ui.combo;

public final class FixedPriceComboViewModelName {
  public static String viewModelName() {
    return "com.jaldara.cn.delivery.ui.combo.DeliveryFixedPriceComboCustomizationViewModel";
  }
}
