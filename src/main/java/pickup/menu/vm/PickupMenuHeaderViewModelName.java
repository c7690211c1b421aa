/*
 * Returns the fully qualified class name that the matching key factory supplies.
 */
package pickup.menu.vm;

public final class PickupMenuHeaderViewModelName {
  public static String className() {
    return "com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel";
  }
}
