package app.delivery.receipt.viewmodel;

import q.e.d;

/**
 * Provides the view model name.
 */
public final class ReceiptViewModelKeyProvider implements q.e.b_2<String> {
  /**
   * Delegates to ReceiptViewModelName, so both always return the same string.
   */
  public static String provideViewModelName() {
    String viewModelName = ReceiptViewModelName.viewModelName();
    d.e(viewModelName);
    return viewModelName;
  }
}
