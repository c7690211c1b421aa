package app.mop.pickup2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupPromotionsViewModelClassProvider implements Factory<String> {
  /**
   * Passes the name to the null check, then returns it unchanged.
   */
  public static String providePickupPromotionsViewModelClass() {
    String name = PickupPromotionsViewModelNames.providePickupPromotionsViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return providePickupPromotionsViewModelClass();
  }
}
