package app.order.history.viewmodel;

public final class StoreHistoryOrderViewModelNameProvider implements q.e.b_2<String> {
  public StoreHistoryOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns StoreHistoryOrderViewModelName's string after d.e.
   */
  public static String proxyV2() {
    String className = StoreHistoryOrderViewModelName.getClassName();
    q.e.d.e(className);
    return className;
  }
}
