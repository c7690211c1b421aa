package app.mop.ui;

import q.e.b_2;
import q.e.d;

public final class PickupRatingViewModelKey implements b_2<String> {
  /**
   * The key is the string from PickupRatingViewModelName, so the two stay equal.
   */
  public static String getViewModelKey() {
    String str = PickupRatingViewModelName.getClassName();
    d.e(str);
    return str;
  }
}
