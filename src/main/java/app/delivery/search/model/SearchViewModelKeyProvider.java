/*
 * A Dagger factory whose get() and static provide method both yield the string from
 * SearchViewModelName.
 */
package app.delivery.search.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


/**
 * Provides the view model name.
 */
public final class SearchViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

  public static String provideViewModelName() {
    String viewModelName = SearchViewModelName.viewModelName();
    // Throws instead of passing on a null name.
    Preconditions.checkNotNullFromProvides(viewModelName);
    return viewModelName;
  }
}
