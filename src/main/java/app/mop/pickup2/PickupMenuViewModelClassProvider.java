package app.mop.pickup2;

import q.e.b_2;
import q.e.d;

public final class PickupMenuViewModelClassProvider implements b_2<String> {
  /**
   * Passes the name to d.e, then returns that same string.
   */
  public static String providePickupMenuViewModelClass() {
    String name = PickupMenuViewModelNames.providePickupMenuViewModelName();
    d.e(name);
    return name;
  }
}
