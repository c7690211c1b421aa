/*
 * Returns one fixed class name that PickupViewModelClassProvider null-checks and passes on.
 */
package app.mop.pickup2;

public final class PickupViewModelNames {
  public static String providePickupViewModelName() {
    return "com.jaldara.cn.mop.ui.pickup.PickupViewModel";
  }
}
