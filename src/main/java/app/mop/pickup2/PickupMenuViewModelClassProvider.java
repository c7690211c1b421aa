package app.mop.pickup2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupMenuViewModelClassProvider implements Factory<String> {
  /**
   * Passes the name to the null check, then returns that same string.
   */
  public static String providePickupMenuViewModelClass() {
    String name = PickupMenuViewModelNames.providePickupMenuViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return providePickupMenuViewModelClass();
  }
}
