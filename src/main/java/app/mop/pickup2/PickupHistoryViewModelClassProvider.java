package app.mop.pickup2;

import q.e.b_2;
import q.e.d;

public final class PickupHistoryViewModelClassProvider implements b_2<String> {
  /**
   * Passes the name to d.e, then returns it unchanged.
   */
  public static String providePickupHistoryViewModelClass() {
    String name = PickupHistoryViewModelNames.providePickupHistoryViewModelName();
    d.e(name);
    return name;
  }
}
