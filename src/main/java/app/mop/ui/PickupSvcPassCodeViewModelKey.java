package app.mop.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupSvcPassCodeViewModelKey implements Factory<String> {
  /**
   * The key is the string from PickupSvcPassCodeViewModelName, so the two stay equal.
   */
  public static String getViewModelKey() {
    String str = PickupSvcPassCodeViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(str);
    return str;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
