package app.delivery.redeem.multiple.viewmodel;

import q.e.b_2;
import q.e.d;

public final class MultipleProductViewModelClassProvider implements b_2<String> {
  /**
   * Reads the name from MultipleProductViewModelName and passes it through d.e first.
   */
  public static String getMultipleProductViewModelClass() {
    String instance = MultipleProductViewModelName.getMultipleProductViewModelName();
    d.e(instance);
    return instance;
  }
}
