package app.delivery.callevio.adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view model name.
 */
public final class CalleVioFoodListViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

  /**
   * Delegates to CalleVioFoodListViewModelName, so both always return one string.
   */
  public static String provideViewModelName() {
    String viewModelName = CalleVioFoodListViewModelName.viewModelName();
    Preconditions.checkNotNullFromProvides(viewModelName);
    return viewModelName;
  }
}
