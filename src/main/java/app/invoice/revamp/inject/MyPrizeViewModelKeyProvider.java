package app.invoice.revamp.inject;

import q.e.b_2;
import q.e.d;

public final class MyPrizeViewModelKeyProvider implements b_2<String> {
  /**
   * Static and stateless: each call reads the key again from MyPrizeViewModelKey.
   */
  public static String provideViewModelKey() {
    String key = MyPrizeViewModelKey.viewModelName();
    d.e(key);
    return key;
  }
}
