/*
 * Returns one constant, fully qualified class name on every call.
 */
package app.core.feature.delivery.menu.viewmodel;

public final class DeliveryMenuHeaderViewModelName {
  public static String getClassName() {
    return "com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel";
  }
}
