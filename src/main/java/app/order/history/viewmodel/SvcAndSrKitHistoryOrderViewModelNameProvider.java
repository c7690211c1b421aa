package app.order.history.viewmodel;

public final class SvcAndSrKitHistoryOrderViewModelNameProvider implements q.e.b_2<String> {
  public SvcAndSrKitHistoryOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns SvcAndSrKitHistoryOrderViewModelName's string after d.e.
   */
  public static String proxyV2() {
    String className = SvcAndSrKitHistoryOrderViewModelName.getClassName();
    q.e.d.e(className);
    return className;
  }
}
