package app.delivery.ui.combo;

import q.e.b_2;
import q.e.d;

/**
 * Provides the view model name.
 */
public final class FixedPriceComboViewModelKeyProvider implements b_2<String> {
  /**
   * Delegates to FixedPriceComboViewModelName, so both always return one string.
   */
  public static String provideViewModelName() {
    String viewModelName = FixedPriceComboViewModelName.viewModelName();
    d.e(viewModelName);
    return viewModelName;
  }
}
