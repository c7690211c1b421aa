package app.cart.promotion;

import q.e.b_2;
import q.e.d;

public final class PickupCartRecommendViewModelKey implements b_2<String> {
  /**
   * The key is the string from PickupCartRecommendViewModelName, so the two stay equal.
   */
  public static String getViewModelKey() {
    String str = PickupCartRecommendViewModelName.getClassName();
    d.e(str);
    return str;
  }
}
