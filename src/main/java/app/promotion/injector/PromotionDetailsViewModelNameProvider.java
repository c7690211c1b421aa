package app.promotion.injector;

import q.e.b_2;

public final class PromotionDetailsViewModelNameProvider implements b_2<String> {
  /**
   * Static, no instance needed. Returns PromotionDetailsViewModelName's string after passing d.e.
   */
  public static String proxyV2() {
    String className = PromotionDetailsViewModelName.getClassName();
    q.e.d.e(className);
    return className;
  }
}
