/*
 * Returns one fixed class name that PickupStoreSelectionDialogViewModelClassProvider null-checks
 * and passes on to callers.
 */
package app.mop.stores;

public final class PickupStoreSelectionDialogViewModelNames {
  public static String providePickupStoreSelectionDialogViewModelName() {
    return "com.jaldara.cn.mop.ui.stores.PickupStoreSelectionDialogViewModel";
  }
}
