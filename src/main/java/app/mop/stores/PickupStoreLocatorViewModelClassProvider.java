package app.mop.stores;

import q.e.b_2;
import q.e.d;

public final class PickupStoreLocatorViewModelClassProvider implements b_2<String> {
  /**
   * Passes the name to d.e, then returns that same string.
   */
  public static String providePickupStoreLocatorViewModelClass() {
    String name = PickupStoreLocatorViewModelNames.providePickupStoreLocatorViewModelName();
    d.e(name);
    return name;
  }
}
