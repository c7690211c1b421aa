/*
 * Returns the fully qualified name string of OrderReloadViewModel.
 */
package app.giftcard.order.injection;

public final class OrderReloadViewModelClassName {
  public static String className() {
    return "com.jaldara.cn.giftcard.ui.order.OrderReloadViewModel";
  }
}
