package app.mop.stores;

import q.e.b_2;
import q.e.d;

public final class PickupAddressChooseCityViewModelClassProvider implements b_2<String> {
  /**
   * Passes the name to d.e, then returns it unchanged.
   */
  public static String providePickupAddressChooseCityViewModelClass() {
    String name = PickupAddressChooseCityViewModelNames.providePickupAddressChooseCityViewModelName();
    d.e(name);
    return name;
  }
}
