/*
 * Returns one fixed, fully qualified view model class name as a constant string.
 */
package app.cart.promotion;

public final class PickupPromotionRedeemViewModelName {
  public static String getClassName() {
    return "com.jaldara.cn.mop.cart.vm.PickupPromotionRedeemViewModel";
  }
}
