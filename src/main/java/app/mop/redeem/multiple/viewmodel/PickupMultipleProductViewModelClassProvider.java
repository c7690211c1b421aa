/*
 * Supplies the class name from PickupMultipleProductViewModelNames in two ways, through the static
 * method and through Factory's get(), and both give the same string.
 */
package app.mop.redeem.multiple.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupMultipleProductViewModelClassProvider implements Factory<String> {
  /**
   * Passes the name to the null check, then returns it unchanged.
   */
  public static String providePickupMultipleProductViewModelClass() {
    String name = PickupMultipleProductViewModelNames.providePickupMultipleProductViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    // Delegates to the static method, so both paths run the same null check.
    return providePickupMultipleProductViewModelClass();
  }
}
