package app.delivery.order;

import q.e.b_2;
import q.e.d;

public final class RatingViewModelClassProvider implements b_2<String> {
  /**
   * Reads the name from RatingViewModelName and passes it through d.e first.
   */
  public static String getRatingViewModelClass() {
    String instance = RatingViewModelName.getRatingViewModelName();
    d.e(instance);
    return instance;
  }
}
