/*
 * Returns one fixed class name that PickupAddressChooseCityViewModelClassProvider null-checks and
 * passes on to callers.
 */
package app.mop.stores;

public final class PickupAddressChooseCityViewModelNames {
  public static String providePickupAddressChooseCityViewModelName() {
    return "com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel";
  }
}
