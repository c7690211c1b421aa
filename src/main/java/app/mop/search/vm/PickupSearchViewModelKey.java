package app.mop.search.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupSearchViewModelKey implements Factory<String> {
  /**
   * The key is the same string as PickupSearchViewModelName, so the two change together.
   */
  public static String getViewModelKey() {
    String str = PickupSearchViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(str);
    return str;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
