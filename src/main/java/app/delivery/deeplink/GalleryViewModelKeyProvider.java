package app.delivery.deeplink;

import q.e.b_2;
import q.e.d;

/**
 * Provides the view model name.
 */
public final class GalleryViewModelKeyProvider implements b_2<String> {
  /**
   * Delegates to GalleryViewModelName, so both always return the same string.
   */
  public static String provideViewModelName() {
    String viewModelName = GalleryViewModelName.viewModelName();
    d.e(viewModelName);
    return viewModelName;
  }
}
