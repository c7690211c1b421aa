package app.mop.stores;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupStoreSelectionDialogViewModelClassProvider implements Factory<String> {
  /**
   * Passes the name to the null check, then returns the same string.
   */
  public static String providePickupStoreSelectionDialogViewModelClass() {
    String name = PickupStoreSelectionDialogViewModelNames.providePickupStoreSelectionDialogViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return providePickupStoreSelectionDialogViewModelClass();
  }
}
