/*
 * Returns one constant, fully qualified class name on every call.
 */
package o.x.a.delivery.group.viewmodel;

public final class DeliveryGroupOrderCartViewModelName {
  public static String getClassName() {
    return "com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel";
  }
}
