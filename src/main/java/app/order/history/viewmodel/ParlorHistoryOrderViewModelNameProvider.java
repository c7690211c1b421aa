package app.order.history.viewmodel;

public final class ParlorHistoryOrderViewModelNameProvider implements q.e.b_2<String> {
  public ParlorHistoryOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns ParlorHistoryOrderViewModelName's string after d.e.
   */
  public static String proxyV2() {
    String className = ParlorHistoryOrderViewModelName.getClassName();
    q.e.d.e(className);
    return className;
  }
}
