package app.order.pending.viewmodel;

import q.e.d;

public final class OrderActivityViewModelNameProvider implements q.e.b_2<String> {
  public OrderActivityViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns OrderActivityViewModelName's string after passing d.e.
   */
  public static String proxyV2() {
    String className = OrderActivityViewModelName.getClassName();
    d.e(className);
    return className;
  }
}
