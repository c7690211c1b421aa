package app.giftcard.order.injection;

import q.e.b_2;
import q.e.d;

/**
 * Stateless; each call returns the same string, passed through d.e.
 */
public final class OrderReloadViewModelClassNameProvider implements b_2<String> {
  public static String provide() {
    String className = OrderReloadViewModelClassName.className();
    d.e(className);
    return className;
  }
}
