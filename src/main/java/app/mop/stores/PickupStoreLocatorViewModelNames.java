/*
 * Returns one fixed class name that PickupStoreLocatorViewModelClassProvider null-checks and
 * passes on.
 */
package app.mop.stores;

public final class PickupStoreLocatorViewModelNames {
  public static String providePickupStoreLocatorViewModelName() {
    return "com.jaldara.cn.mop.ui.stores.PickupStoreLocatorViewModel";
  }
}
