package app.delivery.callevio.adapter;

import q.e.b_2;
import q.e.d;

/**
 * Provides the view model name.
 */
public final class CalleVioFoodListViewModelKeyProvider implements b_2<String> {
  /**
   * Delegates to CalleVioFoodListViewModelName, so both always return one string.
   */
  public static String provideViewModelName() {
    String viewModelName = CalleVioFoodListViewModelName.viewModelName();
    d.e(viewModelName);
    return viewModelName;
  }
}
