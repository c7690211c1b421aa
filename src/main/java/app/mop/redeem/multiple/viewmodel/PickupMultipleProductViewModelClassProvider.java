package app.mop.redeem.multiple.viewmodel;

import q.e.b_2;
import q.e.d;

public final class PickupMultipleProductViewModelClassProvider implements b_2<String> {
  /**
   * Passes the name to d.e, then returns it unchanged.
   */
  public static String providePickupMultipleProductViewModelClass() {
    String name = PickupMultipleProductViewModelNames.providePickupMultipleProductViewModelName();
    d.e(name);
    return name;
  }
}
