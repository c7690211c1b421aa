package app.giftcard.revamp.recharge.names;

import q.e.b_2;
import q.e.d;

/**
 * Takes no arguments and keeps no state, so every call yields the same literal.
 */
public final class RevampReloadViewModelClassNameProvider implements b_2<String> {
  public static String provide() {
    String className = RevampReloadViewModelClassName.className();
    // Passed through d.e before it is returned, the same as the other class name providers.
    d.e(className);
    return className;
  }
}
