package app.mop.stores;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupStoreLocatorViewModelClassProvider implements Factory<String> {
  /**
   * Passes the name to the null check, then returns that same string.
   */
  public static String providePickupStoreLocatorViewModelClass() {
    String name = PickupStoreLocatorViewModelNames.providePickupStoreLocatorViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return providePickupStoreLocatorViewModelClass();
  }
}
