/*
 * Returns one fixed class name that PickupMenuViewModelClassProvider null-checks and passes on.
 */
package app.mop.pickup2;

public final class PickupMenuViewModelNames {
  public static String providePickupMenuViewModelName() {
    return "com.jaldara.cn.mop.ui.pickup.PickupMenuViewModel";
  }
}
