package app.order.history.viewmodel;

public final class DeliveryHistoryOrderViewModelNameProvider implements q.e.b_2<String> {
  public DeliveryHistoryOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns DeliveryHistoryOrderViewModelName's string after d.e.
   */
  public static String proxyV2() {
    String className = DeliveryHistoryOrderViewModelName.getClassName();
    q.e.d.e(className);
    return className;
  }
}
