package app.mop.search.vm;

import q.e.b_2;
import q.e.d;

public final class PickupSearchViewModelKey implements b_2<String> {
  /**
   * The key is the same string as PickupSearchViewModelName, so the two change together.
   */
  public static String getViewModelKey() {
    String str = PickupSearchViewModelName.getClassName();
    d.e(str);
    return str;
  }
}
