package app.mop.stores;

import q.e.b_2;
import q.e.d;

public final class PickupStoreSelectionDialogViewModelClassProvider implements b_2<String> {
  /**
   * Passes the name to d.e, then returns the same string.
   */
  public static String providePickupStoreSelectionDialogViewModelClass() {
    String name = PickupStoreSelectionDialogViewModelNames.providePickupStoreSelectionDialogViewModelName();
    d.e(name);
    return name;
  }
}
