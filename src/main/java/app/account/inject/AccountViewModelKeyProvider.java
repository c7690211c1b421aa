package app.account.inject;

import q.e.b_2;
import q.e.d;

public final class AccountViewModelKeyProvider implements b_2<String> {
  /**
   * Static and stateless: each call reads the key again from AccountViewModelKey.
   */
  public static String provideViewModelKey() {
    String key = AccountViewModelKey.viewModelName();
    d.e(key);
    return key;
  }
}
