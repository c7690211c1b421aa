package app.mop.pickup2;

import q.e.b_2;
import q.e.d;

public final class PickupViewModelClassProvider implements b_2<String> {
  /**
   * Passes the name to d.e, then returns the same string.
   */
  public static String providePickupViewModelClass() {
    String name = PickupViewModelNames.providePickupViewModelName();
    d.e(name);
    return name;
  }
}
