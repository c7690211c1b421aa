/*
 * Returns the fully qualified class name that the matching recommend-from-popup key factory
 * supplies.
 */
package pickup.product.vm;

public final class PickupRecommendProductFromPopupCustomizationViewModelName {
  public static String className() {
    return "com.jaldara.cn.mop.product.vm.PickupRecommendProductFromPopupCustomizationViewModel";
  }
}
