/*
 * Returns one fixed fully qualified class name, which ComboViewModelClassProvider null-checks and
 * passes on.
 */
package app.mop.combo;

public final class ComboViewModelNames {
  public static String provideComboViewModelName() {
    return "com.jaldara.cn.mop.ui.combo.PickupFixedPriceComboCustomizationViewModel";
  }
}
