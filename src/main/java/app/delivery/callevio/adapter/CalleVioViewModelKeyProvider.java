package app.delivery.callevio.adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view model name.
 */
public final class CalleVioViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

  /**
   * Delegates to CalleVioViewModelName, so both always return the same string.
   */
  public static String provideViewModelName() {
    String viewModelName = CalleVioViewModelName.viewModelName();
    Preconditions.checkNotNullFromProvides(viewModelName);
    return viewModelName;
  }
}
