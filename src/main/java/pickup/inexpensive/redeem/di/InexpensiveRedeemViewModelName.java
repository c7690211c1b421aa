/*
 * Returns the fully qualified class name that the matching key factory supplies.
 */
package pickup.inexpensive.redeem.di;

public final class InexpensiveRedeemViewModelName {
  public static String className() {
    return "com.jaldara.cn.mop.inexpensive.redeem.PickupInexpensiveViewModel";
  }
}
