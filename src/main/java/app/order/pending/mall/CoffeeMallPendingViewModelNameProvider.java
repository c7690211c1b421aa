package app.order.pending.mall;

import q.e.d;

public final class CoffeeMallPendingViewModelNameProvider implements q.e.b_2<String> {
  public CoffeeMallPendingViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns CoffeeMallPendingViewModelName's string after passing d.e.
   */
  public static String proxyV2() {
    String className = CoffeeMallPendingViewModelName.getClassName();
    d.e(className);
    return className;
  }
}
