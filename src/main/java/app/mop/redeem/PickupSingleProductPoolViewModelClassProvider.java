package app.mop.redeem;

import q.e.b_2;
import q.e.d;

public final class PickupSingleProductPoolViewModelClassProvider implements b_2<String> {
  /**
   * Passes the name to d.e, then returns that same string.
   */
  public static String providePickupSingleProductPoolViewModelClass() {
    String name = PickupSingleProductPoolViewModelNames.providePickupSingleProductPoolViewModelName();
    d.e(name);
    return name;
  }
}
