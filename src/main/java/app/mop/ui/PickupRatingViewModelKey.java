package app.mop.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupRatingViewModelKey implements Factory<String> {
  /**
   * The key is the string from PickupRatingViewModelName, so the two stay equal.
   */
  public static String getViewModelKey() {
    String str = PickupRatingViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(str);
    return str;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
