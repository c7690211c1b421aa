/*
 * Provides the locator view model's class name as a String; get() delegates to provide(), which
 * fetches the name and rejects null.
 */
package app.home.adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreStoreLocatorViewModelNameFactory implements Factory<String> {
  public static String provide() {
    String result = ExploreStoreLocatorViewModelName.getName();
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  @Override
  public String get() {
    return provide();
  }
}
