package pickup.product.vm;

import q.e.b_2;
import q.e.d;

public final class PickupInexpensiveChildProductCustomizationViewModelKey implements b_2<String> {
  public static String provide() {
    // The key is the view model's class name string, so both files must change together.
    String key = PickupInexpensiveChildProductCustomizationViewModelName.className();
    d.e(key);
    return key;
  }
}
