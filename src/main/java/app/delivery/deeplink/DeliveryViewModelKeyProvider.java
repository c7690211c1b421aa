package app.delivery.deeplink;

import q.e.b_2;
import q.e.d;

/**
 * Provides the view model name.
 */
public final class DeliveryViewModelKeyProvider implements b_2<String> {
  /**
   * Delegates to DeliveryViewModelName, so both always return the same string.
   */
  public static String provideViewModelName() {
    String viewModelName = DeliveryViewModelName.viewModelName();
    d.e(viewModelName);
    return viewModelName;
  }
}
