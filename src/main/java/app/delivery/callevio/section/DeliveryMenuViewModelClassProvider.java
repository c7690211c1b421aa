package app.delivery.callevio.section;

import q.e.b_2;
import q.e.d;

public final class DeliveryMenuViewModelClassProvider implements b_2<String> {
  /**
   * Reads the name from DeliveryMenuViewModelName and passes it through d.e first.
   */
  public static String getDeliveryMenuViewModelClass() {
    String instance = DeliveryMenuViewModelName.getDeliveryMenuViewModelName();
    d.e(instance);
    return instance;
  }
}
