/*
 * Returns the fully qualified name string of SRKitReloadViewModel.
 */
package app.giftcard.order.injection;

public final class SRKitReloadViewModelClassName {
  public static String className() {
    return "com.jaldara.cn.giftcard.ui.order.SRKitReloadViewModel";
  }
}
