package app.delivery.store.viewmodel;

import q.e.d;

/**
 * Provides the view model name.
 */
public final class MatchStoreListViewModelKeyProvider implements q.e.b_2<String> {
  /**
   * Delegates to MatchStoreListViewModelName, so both always return one string.
   */
  public static String provideViewModelName() {
    String viewModelName = MatchStoreListViewModelName.viewModelName();
    d.e(viewModelName);
    return viewModelName;
  }
}
