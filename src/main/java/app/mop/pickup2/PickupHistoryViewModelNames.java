/*
 * Returns one fixed class name that PickupHistoryViewModelClassProvider null-checks and passes on.
 */
package app.mop.pickup2;

public final class PickupHistoryViewModelNames {
  public static String providePickupHistoryViewModelName() {
    return "com.jaldara.cn.mop.ui.pickup.PickupHistoryViewModel";
  }
}
