/*
 * Returns one fixed fully qualified class name that PickupMultipleProductViewModelClassProvider
 * null-checks and passes on to callers.
 */
package app.mop.redeem.multiple.viewmodel;

public final class PickupMultipleProductViewModelNames {
  public static String providePickupMultipleProductViewModelName() {
    return "com.jaldara.cn.mop.ui.redeem.multiple.viewmodel.PickupMultipleProductViewModel";
  }
}
