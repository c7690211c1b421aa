package app.delivery.ui.address;

import q.e.b_2;
import q.e.d;

/**
 * Provides the view model name.
 */
public final class AddressChooseCityViewModelKeyProvider implements b_2<String> {
  /**
   * Delegates to AddressChooseCityViewModelName, so both always return one string.
   */
  public static String provideViewModelName() {
    String viewModelName = AddressChooseCityViewModelName.viewModelName();
    d.e(viewModelName);
    return viewModelName;
  }
}
