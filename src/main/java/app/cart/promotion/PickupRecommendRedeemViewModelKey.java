package app.cart.promotion;

import q.e.b_2;
import q.e.d;

public final class PickupRecommendRedeemViewModelKey implements b_2<String> {
  /**
   * The key is the string from PickupRecommendRedeemViewModelName, so the two stay equal.
   */
  public static String getViewModelKey() {
    String str = PickupRecommendRedeemViewModelName.getClassName();
    d.e(str);
    return str;
  }
}
