package app.account.feedback;

import q.e.b_2;
import q.e.d;

public final class AccountPrivacyViewModelNameProvider implements b_2<String> {
  /**
   * Reads the name from AccountPrivacyViewModelName so the string lives in one place.
   */
  public static String provideViewModelClassName() {
    String name = AccountPrivacyViewModelName.getViewModelClassName();
    d.e(name);
    return name;
  }
}
