package app.account.benefits.transaction;

import q.e.b_2;
import q.e.d;

public final class StarTransactionViewModelNameProvider implements b_2<String> {
  /**
   * Reads the name from StarTransactionViewModelName so the string lives in one place.
   */
  public static String provideViewModelClassName() {
    String name = StarTransactionViewModelName.getViewModelClassName();
    d.e(name);
    return name;
  }
}
