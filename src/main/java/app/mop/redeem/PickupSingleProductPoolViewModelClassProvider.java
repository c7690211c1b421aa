package app.mop.redeem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupSingleProductPoolViewModelClassProvider implements Factory<String> {
  /**
   * Passes the name to the null check, then returns that same string.
   */
  public static String providePickupSingleProductPoolViewModelClass() {
    String name = PickupSingleProductPoolViewModelNames.providePickupSingleProductPoolViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return providePickupSingleProductPoolViewModelClass();
  }
}
