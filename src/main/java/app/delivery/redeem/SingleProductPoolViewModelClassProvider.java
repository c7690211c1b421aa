package app.delivery.redeem;

import q.e.b_2;
import q.e.d;

public final class SingleProductPoolViewModelClassProvider implements b_2<String> {
  /**
   * Reads the name from SingleProductPoolViewModelName and passes it through d.e first.
   */
  public static String getSingleProductPoolViewModelClass() {
    String instance = SingleProductPoolViewModelName.getSingleProductPoolViewModelName();
    d.e(instance);
    return instance;
  }
}
