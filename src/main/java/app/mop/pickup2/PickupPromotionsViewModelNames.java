/*
 * Returns one fixed class name that PickupPromotionsViewModelClassProvider null-checks and passes
 * on.
 */
package app.mop.pickup2;

public final class PickupPromotionsViewModelNames {
  public static String providePickupPromotionsViewModelName() {
    return "com.jaldara.cn.mop.ui.pickup.PickupPromotionsViewModel";
  }
}
