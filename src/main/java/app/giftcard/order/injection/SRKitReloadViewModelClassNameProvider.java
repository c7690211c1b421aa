package app.giftcard.order.injection;

import q.e.b_2;
import q.e.d;

/**
 * Stateless; returns the same string each call, after d.e.
 */
public final class SRKitReloadViewModelClassNameProvider implements b_2<String> {
  public static String provide() {
    String className = SRKitReloadViewModelClassName.className();
    d.e(className);
    return className;
  }
}
