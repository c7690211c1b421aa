package app.order.history.viewmodel;

public final class PromotionViewModelNameProvider implements q.e.b_2<String> {
  public PromotionViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns PromotionViewModelName's string after passing d.e.
   */
  public static String proxyV2() {
    String className = PromotionViewModelName.getClassName();
    q.e.d.e(className);
    return className;
  }
}
