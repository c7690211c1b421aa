package app.mop.pickup2;

import q.e.b_2;
import q.e.d;

public final class PickupPromotionsViewModelClassProvider implements b_2<String> {
  /**
   * Passes the name to d.e, then returns it unchanged.
   */
  public static String providePickupPromotionsViewModelClass() {
    String name = PickupPromotionsViewModelNames.providePickupPromotionsViewModelName();
    d.e(name);
    return name;
  }
}
