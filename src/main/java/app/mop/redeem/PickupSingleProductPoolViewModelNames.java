/*
 * Returns one fixed class name that PickupSingleProductPoolViewModelClassProvider null-checks and
 * passes on to its callers.
 */
package app.mop.redeem;

public final class PickupSingleProductPoolViewModelNames {
  public static String providePickupSingleProductPoolViewModelName() {
    return "com.jaldara.cn.mop.ui.redeem.PickupSingleProductPoolViewModel";
  }
}
