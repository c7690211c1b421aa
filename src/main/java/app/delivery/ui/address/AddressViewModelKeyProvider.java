package app.delivery.ui.address;

import q.e.b_2;
import q.e.d;

/**
 * Provides the view model name.
 */
public final class AddressViewModelKeyProvider implements b_2<String> {
  /**
   * Delegates to AddressViewModelName, so both always return the same string.
   */
  public static String provideViewModelName() {
    String viewModelName = AddressViewModelName.viewModelName();
    d.e(viewModelName);
    return viewModelName;
  }
}
