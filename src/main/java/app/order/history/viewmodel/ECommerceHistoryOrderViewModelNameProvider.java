package app.order.history.viewmodel;

public final class ECommerceHistoryOrderViewModelNameProvider implements q.e.b_2<String> {
  public ECommerceHistoryOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns ECommerceHistoryOrderViewModelName's string after d.e.
   */
  public static String proxyV2() {
    String className = ECommerceHistoryOrderViewModelName.getClassName();
    q.e.d.e(className);
    return className;
  }
}
