package app.pickup.success;

import q.e.b_2;
import q.e.d;

public final class PickupOrderPaymentViewModelKey implements b_2<String> {
  public static String provide() {
    // The key equals the payment view model's name string, so keep both files in step.
    String key = PickupOrderPaymentViewModelName.className();
    d.e(key);
    return key;
  }
}
