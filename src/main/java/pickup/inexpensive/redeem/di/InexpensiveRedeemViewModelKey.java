package pickup.inexpensive.redeem.di;

import q.e.b_2;
import q.e.d;

public final class InexpensiveRedeemViewModelKey implements b_2<String> {
  public static String provide() {
    // The key is the view model's class name, so it must change whenever that name file changes.
    String key = InexpensiveRedeemViewModelName.className();
    d.e(key);
    return key;
  }
}
