package app.delivery.search.model;

import q.e.d;

/**
 * Provides the view model name.
 */
public final class SearchViewModelKeyProvider implements q.e.b_2<String> {
  /**
   * Delegates to SearchViewModelName, so both always return the same string.
   */
  public static String provideViewModelName() {
    String viewModelName = SearchViewModelName.viewModelName();
    d.e(viewModelName);
    return viewModelName;
  }
}
