/*
 * A Dagger factory whose get() and static provide method both yield the string from
 * MatchStoreListViewModelName.
 */
package app.delivery.store.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


/**
 * Provides the view model name.
 */
public final class MatchStoreListViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

  public static String provideViewModelName() {
    String viewModelName = MatchStoreListViewModelName.viewModelName();
    // Throws instead of passing on a null name.
    Preconditions.checkNotNullFromProvides(viewModelName);
    return viewModelName;
  }
}
