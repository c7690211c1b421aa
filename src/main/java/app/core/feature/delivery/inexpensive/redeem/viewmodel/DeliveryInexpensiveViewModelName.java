/*
 * Holds one fixed, fully qualified class name that getClassName returns unchanged on every call.
 */
package app.core.feature.delivery.inexpensive.redeem.viewmodel;

public final class DeliveryInexpensiveViewModelName {
  public static String getClassName() {
    return "com.jaldara.cn.delivery.inexpensive.redeem.viewmodel.DeliveryInexpensiveViewModel";
  }
}
