package app.giftcard.pay.injection;

import q.e.b_2;
import q.e.d;

/**
 * Stateless; returns the same string each call, after d.e.
 */
public final class AddPhysicalGiftCardViewModelClassNameProvider implements b_2<String> {
  public static String provide() {
    String className = AddPhysicalGiftCardViewModelClassName.className();
    d.e(className);
    return className;
  }
}
