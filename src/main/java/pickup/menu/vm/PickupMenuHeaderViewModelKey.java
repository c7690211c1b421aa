package pickup.menu.vm;

import q.e.b_2;
import q.e.d;

public final class PickupMenuHeaderViewModelKey implements b_2<String> {
  public static String provide() {
    // The key equals the header view model's name string, so both files must change together.
    String key = PickupMenuHeaderViewModelName.className();
    d.e(key);
    return key;
  }
}
