package app.delivery.promotion;

import q.e.b_2;
import q.e.d;

public final class PromotionViewModelClassProvider implements b_2<String> {
  /**
   * Reads the name from PromotionViewModelName and passes it through d.e first.
   */
  public static String getPromotionViewModelClass() {
    String instance = PromotionViewModelName.getPromotionViewModelName();
    d.e(instance);
    return instance;
  }
}
