package app.delivery.callevio.adapter;

import q.e.b_2;
import q.e.d;

/**
 * Provides the view model name.
 */
public final class CalleVioViewModelKeyProvider implements b_2<String> {
  /**
   * Delegates to CalleVioViewModelName, so both always return the same string.
   */
  public static String provideViewModelName() {
    String viewModelName = CalleVioViewModelName.viewModelName();
    d.e(viewModelName);
    return viewModelName;
  }
}
