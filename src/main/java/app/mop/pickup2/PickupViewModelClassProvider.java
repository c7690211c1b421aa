package app.mop.pickup2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupViewModelClassProvider implements Factory<String> {
  /**
   * Passes the name to the null check, then returns the same string.
   */
  public static String providePickupViewModelClass() {
    String name = PickupViewModelNames.providePickupViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return providePickupViewModelClass();
  }
}
