/*
 * Supplies the class name from PickupAddressChooseCityViewModelNames in two ways, through the
 * static method and through Factory's get(), and both give the same string.
 */
package app.mop.stores;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupAddressChooseCityViewModelClassProvider implements Factory<String> {
  /**
   * Passes the name to the null check, then returns it unchanged.
   */
  public static String providePickupAddressChooseCityViewModelClass() {
    String name = PickupAddressChooseCityViewModelNames.providePickupAddressChooseCityViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    // Delegates to the static method, so both paths run the same null check.
    return providePickupAddressChooseCityViewModelClass();
  }
}
